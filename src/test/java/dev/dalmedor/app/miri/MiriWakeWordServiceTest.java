package dev.dalmedor.app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MiriWakeWordServiceTest {
    /** Job 7: the wake-word service goes foreground (notification 102); its notification's pause action is kept. */
    @Test
    public void startsInForegroundAndPauseActionIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ServiceController<MiriWakeWordService> controller = Robolectric.buildService(MiriWakeWordService.class).create();
        MiriWakeWordService service = controller.get();
        assertEquals(102, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        service.onStartCommand(new Intent("dev.dalmedor.app.miri.PAUSE_WAKE_WORD"), 0, 1);
        assertTrue(app.getSharedPreferences("miri_wake_word", 0).getBoolean("paused", false));
        service.onStartCommand(new Intent("dev.dalmedor.app.miri.RESUME_WAKE_WORD"), 0, 2);
        assertEquals(false, app.getSharedPreferences("miri_wake_word", 0).getBoolean("paused", true));
        controller.destroy();
    }
}
