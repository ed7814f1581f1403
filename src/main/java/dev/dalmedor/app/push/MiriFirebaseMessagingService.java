/*
 * Receives Firebase Cloud Messaging traffic and handles two kinds of message. A data message whose
 * type is phone_action carries an action id; if the id matches the allowed pattern and the
 * WhatsApp feature is on, the id becomes a unique one-off WorkManager job run by
 * WhatsAppActionWorker. Any other message is turned into a PushContent and, when notifications may
 * be posted, shown on the miri_push channel with a tap target in MainActivity. A refreshed token
 * is saved to the miri_push preferences and, for a signed-in user, registered in the background.
 */
package dev.dalmedor.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.core.AppHelpers;

import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.whatsapp.WhatsAppActionWorker;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import agent.phone.task.MiriToolPolicy;
import agent.phone.task.WhatsAppController;
import agent.phone.task.WhatsAppPhoneState;

import pushsync.PushContent;
import app.push.PushRegistration;
import pushsync.PushToken;

import app.agent.AgentRuntime;

import text.Closeables;

import work.UpdateStatusResolver;

public final class MiriFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Routing looks only at the data payload's type field, so a phone_action message never
        // produces a notification, even if it also has a notification payload.
        if (Objects.equals(message.getData().get("type"), "phone_action")) {
            Map<String, String> data = message.getData();
            String action = data.get("action");
            // The action stays non-null only when it is present and matches
            // MiriToolPolicy.hexIdPattern, so a malformed id never reaches the work name or the
            // worker input.
            if (action == null || !Objects.equals(data.get("type"), "phone_action")
                    || !MiriToolPolicy.hexIdPattern.matches(action)) {
                action = null;
            }

            if (action != null) {
                Context appContext = this.getApplicationContext();
                AgentApplication app = appContext instanceof AgentApplication ? (AgentApplication) appContext : null;
                if (app != null) {
                    WhatsAppController controller = app.getGraph().whatsApp();
                    if (controller != null
                            && ((WhatsAppPhoneState) controller.store.stateFlowV.getValue()).feature) {
                        WorkManager workManager = WorkManager.getInstance(appContext);
                        // Naming the job by action id, together with KEEP, means a redelivered
                        // push for the same id adds nothing while that job is still pending or
                        // running.
                        String workName = "miri-whatsapp-action-".concat(action);
                        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WhatsAppActionWorker.class)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .setInputData(new Data.Builder().putString("action", action).build())
                                .build();
                        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP,
                                Collections.singletonList(request));
                    }
                }
            }
        } else {
            String title = message.getNotification() != null ? message.getNotification().getTitle() : null;
            String body = message.getNotification() != null ? message.getNotification().getBody() : null;
            Map<String, String> data = message.getData();
            String defaultTitle = this.getString(2131755527);
            // The notification payload wins, and the data payload's title or body fills in only
            // when the first result is null.
            title = Closeables.truncate(200, title);
            if (title == null) {
                title = Closeables.truncate(200, data.get("title"));
            }

            body = Closeables.truncate(4000, body);
            if (body == null) {
                body = Closeables.truncate(4000, data.get("body"));
            }

            PushContent content = null;
            // With neither title nor body there is nothing to show; a body-only message gets the
            // default string resource as its title.
            if (title != null || body != null) {
                content = new PushContent(title != null ? title : defaultTitle, body,
                        UpdateStatusResolver.parseUri(data.get("url")));
            }

            // On Android 13 (API 33) and later the runtime POST_NOTIFICATIONS grant is also
            // required; the app-level switch is checked on every version.
            if (content != null && (Build.VERSION.SDK_INT < 33
                    || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0)
                    && NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                NotificationManager nm = this.getSystemService(NotificationManager.class);
                NotificationChannel channel = new NotificationChannel("miri_push", this.getString(2131755728), 3);
                channel.setDescription(this.getString(2131755729));
                // Creating the channel on every message is harmless, because re-creating an
                // existing channel id keeps the user's settings for it.
                nm.createNotificationChannel(channel);
                String messageId = message.getMessageId();
                // A push without an FCM message id gets a random UUID, so each such push shows as
                // its own notification.
                if (messageId == null) {
                    messageId = UUID.randomUUID().toString();
                }

                // The identifier makes each intent distinct to Intent.filterEquals, so
                // PendingIntents sharing request code 0 don't overwrite one another's url extra.
                Intent intent = new Intent(this, MainActivity.class).setAction("dev.dalmedor.app.OPEN_PUSH")
                        .setIdentifier(messageId).addFlags(603979776);
                String url = content.url;
                if (url != null) {
                    intent.putExtra("url", url);
                }

                PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 201326592);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "miri_push");
                builder.setSmallIcon(2131230743);
                builder.setContentTitle(content.title);
                builder.setContentText(content.body);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content.body));
                builder.setContentIntent(pi);
                builder.setAutoCancel(true);
                builder.setOnlyAlertOnce(true);
                builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                Notification notification = builder.build();
                // The tag plus id 0 key the notification per message, so a repeat of the same
                // message id replaces its notification instead of stacking.
                String tag = "miri_push:".concat(messageId);

                try {
                    this.getSystemService(NotificationManager.class).notify(tag, 0, notification);
                } catch (SecurityException e) {
                    // The notification permission can be revoked at any time; the push is dropped then.
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        if (!StringsKt.isBlank(token)) {
            // A blank token is not stored, but the registration below still runs.
            this.getSharedPreferences("miri_push", 0).edit().putString("registration_token", token).apply();
        }

        Context appContext = this.getApplicationContext();
        AgentApplication app = appContext instanceof AgentApplication ? (AgentApplication) appContext : null;
        if (app != null) {
            AgentRuntime g = app.getGraph();
            // Registration runs only while a user is signed in; otherwise only the stored
            // preference changes.
            if (g.getAuthService().getUserState().getValue() != null) {
                PushToken pushToken = AppHelpers.loadPushToken(this);
                if (pushToken != null) {
                    // Registration runs on the runtime's coroutine scope, so onNewToken returns
                    // before it finishes.
                    BuildersKt.launch(g.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, completion) -> new PushRegistration(g, pushToken).register(completion));
                }
            }
        }
    }
}
