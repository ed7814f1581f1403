package dev.dalmedor.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.update.Failed;
import app.update.FailureReason;
import app.update.WebsiteUpdateState;
import app.update.website.WebsiteUpdater;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebsiteUpdateReceiverTest {
    private static Intent status(int status) {
        return new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    private static Object phase() {
        return ((WebsiteUpdateState) WebsiteUpdater.stateFlow.getValue()).phase;
    }

    @Test
    public void installerStatusPromptsNotifiesOrRecordsTheFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebsiteUpdateReceiver receiver = new WebsiteUpdateReceiver();

        // Pending user action: the system's confirm prompt is started.
        Intent prompt = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        receiver.onReceive(app, status(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, prompt));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Aborted by the user, or failed: the updater's status says which.
        receiver.onReceive(app, status(PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals(new Failed(FailureReason.CANCELLED), phase());
        receiver.onReceive(app, status(PackageInstaller.STATUS_FAILURE_INVALID));
        assertEquals(new Failed(FailureReason.INSTALL), phase());

        // Success: the downloaded APK is removed and the "installed" notification posted.
        File cache = new File(app.getCacheDir(), "website-update");
        assertTrue(cache.mkdirs() && new File(cache, "update.apk").createNewFile());
        receiver.onReceive(app, status(PackageInstaller.STATUS_SUCCESS));
        assertFalse(cache.exists());
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("website_update", 0);
        assertNotNull(posted);
        assertEquals("miri_push", posted.getChannelId());
    }
}
