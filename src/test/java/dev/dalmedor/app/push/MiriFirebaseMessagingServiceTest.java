package dev.dalmedor.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.whatsapp.WhatsAppActionWorker;
import agent.phone.task.WhatsAppController;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MiriFirebaseMessagingServiceTest {
    private AgentApplication app;
    private ServiceController<MiriFirebaseMessagingService> service;

    @Before
    public void startService() {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MiriFirebaseMessagingService.class).create();
    }

    @After
    public void stopService() {
        service.destroy();
    }

    /** A phone_action push with a 32-hex action id enqueues the WhatsApp action worker once. */
    @Test
    public void phoneActionPushEnqueuesUniqueWorkerOnce() throws Exception {
        // WorkManager as the library's own initializer sets it up; tasks run off the main thread.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder()
                    .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        }
        // The WhatsApp feature is on for this account.
        WhatsAppController controller = app.getGraph().whatsApp();
        controller.store.prefs.edit().putBoolean("feature", true).commit();
        controller.store.refreshState();
        String id = "0123456789abcdef0123456789abcdef";

        push(new RemoteMessage.Builder("backend").addData("type", "phone_action").addData("action", id).build());
        push(new RemoteMessage.Builder("backend").addData("type", "phone_action").addData("action", id).build());
        push(new RemoteMessage.Builder("backend").addData("type", "phone_action").addData("action", "0123ABCD").build());

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("miri-whatsapp-action-" + id).get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(WhatsAppActionWorker.class.getName()));
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosForUniqueWork("miri-whatsapp-action-0123ABCD").get().size());
        // A phone action never shows a notification.
        for (android.service.notification.StatusBarNotification posted
                : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            assertFalse(posted.getNotification().getChannelId(), "miri_push".equals(posted.getNotification().getChannelId()));
        }
    }

    /** Any other push becomes a miri_push notification that opens MainActivity with OPEN_PUSH. */
    @Test
    public void otherPushPostsTrimmedNotificationOpeningMainActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        String title = "T".repeat(250);
        // The body is trimmed (its 4000 cap lies above the platform's own 1024-character cap on
        // notification texts, so only the title's cap shows on the notification).
        String body = "  Your task finished.  ";

        push(new RemoteMessage.Builder("backend").setMessageId("m1")
                .setNotification(title, body).addData("url", "https://links.example/news").build());

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("miri_push"));
        Notification shown = shadowOf(nm).getNotification("miri_push:m1", 0);
        assertNotNull(shown);
        assertEquals("miri_push", shown.getChannelId());
        assertEquals(title.substring(0, 200), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your task finished.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(new ComponentName(app, MainActivity.class), open.getComponent());
        assertEquals("dev.dalmedor.app.OPEN_PUSH", open.getAction());
        assertEquals("https://links.example/news", open.getStringExtra("url"));
    }

    private void push(RemoteMessage message) {
        FirebaseMessaging.handMessage(app, message);
    }
}
