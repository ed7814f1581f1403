// Stand-in for com.google.firebase.messaging.FirebaseMessaging. No push service is reached: the
// token and the messages are those the start or a test hands in (handToken, handMessage); they go
// to the app's FirebaseMessagingService. k = token store, f = init executor, e() = current token.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    public static final Q4.e_2 k = new Q4.e_2();
    private static final Map<String, FirebaseMessaging> INSTANCES = new HashMap<>();

    public final FirebaseApp app;
    public final Context context;
    public final ExecutorService f;
    private boolean autoInitEnabled = true;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.context = app.context;
        this.f = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "Firebase-Messaging-Init");
            t.setDaemon(true);
            return t;
        });
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        app.checkNotDeleted();
        return INSTANCES.computeIfAbsent(app.name, n -> new FirebaseMessaging(app));
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** getTokenWithoutTriggeringSync: the current token, or null. */
    public String e() {
        return k.a(app.name);
    }

    /** The token handed in, or IOException("SERVICE_NOT_AVAILABLE") when none was. */
    public String blockingGetToken() throws IOException {
        String token = e();
        if (token == null) throw new IOException("SERVICE_NOT_AVAILABLE");
        return token;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        f.execute(new s4.n_2(this, source, 0));
        return source.getTask();
    }

    public Task<Void> deleteToken() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        f.execute(new s4.n_2(this, source, 1));
        return source.getTask();
    }

    /** Removes the token (the body of deleteToken). */
    public void blockingDeleteToken() {
        k.b(app.name, null);
    }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }
    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> s = new TaskCompletionSource<>();
        s.setResult(null);
        return s.getTask();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return subscribeToTopic(topic);
    }

    // ---- what the start or a test hands in ----

    /** Stores a new token for the default app and tells the app's messaging service (onNewToken). */
    public static void handToken(Context context, String token) {
        k.b(FirebaseApp.DEFAULT_APP_NAME, token);
        for (FirebaseMessagingService s : services(context)) s.onNewToken(token);
    }

    /** Delivers a message to the app's messaging service (onMessageReceived). */
    public static void handMessage(Context context, RemoteMessage message) {
        for (FirebaseMessagingService s : services(context)) s.onMessageReceived(message);
    }

    /** The running messaging services, or one made for the service the manifest declares. */
    static List<FirebaseMessagingService> services(Context context) {
        synchronized (FirebaseMessagingService.LIVE) {
            if (!FirebaseMessagingService.LIVE.isEmpty()) return new ArrayList<>(FirebaseMessagingService.LIVE);
        }
        List<FirebaseMessagingService> out = new ArrayList<>();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo info : found) {
            if (info.serviceInfo == null) continue;
            try {
                Class<?> cls = Class.forName(info.serviceInfo.name, true, app.getClassLoader());
                FirebaseMessagingService s = (FirebaseMessagingService) cls.getDeclaredConstructor().newInstance();
                s.attachForDelivery(app);
                s.onCreate();
                out.add(s);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("FirebaseMessaging", "cannot make messaging service " + info.serviceInfo.name, e);
            }
        }
        if (out.isEmpty()) Log.w("FirebaseMessaging", "no messaging service to deliver to");
        return out;
    }
}
