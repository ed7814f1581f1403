package dev.dalmedor.app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.miri.AgentTask;
import com.microsoft.cognitiveservices.speech.KeywordRecognizer;
import dev.dalmedor.app.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MiriWakeWordServiceTest {
    /** The wake-word service goes foreground (notification 102); its notification's pause action is kept. */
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

    /** A user pause from the notification stops the keyword recognition and shows "paused"; resume starts it again. */
    @Test
    public void pauseStopsRecognitionAndResumeRestartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.getSharedPreferences("miri_wake_word", 0).edit().putBoolean("paused", false).commit();
        ServiceController<MiriWakeWordService> controller = Robolectric.buildService(MiriWakeWordService.class).create();
        MiriWakeWordService service = controller.get();
        try {
            // The media flag settles for two seconds before the loop decides; then recognition starts.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertNull(service.pauseSource);
            KeywordRecognizer first = awaitRecognizer(service, null);
            assertEquals(true, MiriWakeWordService.activeState.getValue());

            service.onStartCommand(new Intent("dev.dalmedor.app.miri.PAUSE_WAKE_WORD"), 0, 1);
            ShadowLooper.idleMainLooper();
            assertEquals(AgentTask.USER, service.pauseSource);
            assertNull(service.recognitionJob);
            assertFalse(first.hearKeyword("Hey Miri"));
            assertEquals(false, MiriWakeWordService.activeState.getValue());
            Notification paused = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(102);
            assertEquals(app.getString(R.string.miri_wake_word_paused_title), String.valueOf(paused.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals(app.getString(R.string.miri_wake_word_resume), String.valueOf(paused.actions[0].title));

            service.onStartCommand(new Intent("dev.dalmedor.app.miri.RESUME_WAKE_WORD"), 0, 2);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(service.pauseSource);
            awaitRecognizer(service, first);
            Notification listening = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(102);
            assertEquals(app.getString(R.string.miri_wake_word_pause), String.valueOf(listening.actions[0].title));
        } finally {
            controller.destroy();
        }
    }

    /** Waits (main looper and real time) for a running keyword recognizer other than {@code previous}. */
    private static KeywordRecognizer awaitRecognizer(MiriWakeWordService service, KeywordRecognizer previous) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            KeywordRecognizer recognizer;
            synchronized (service.detector.lock) {
                recognizer = service.detector.recognizer;
            }
            if (recognizer != null && recognizer != previous) {
                return recognizer;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("keyword recognition did not start");
    }
}
