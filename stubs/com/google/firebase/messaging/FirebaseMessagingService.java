// Stand-in for com.google.firebase.messaging.FirebaseMessagingService. There is no push service
// here: FirebaseMessaging.handMessage / handToken (called by the start or a test) deliver to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final List<FirebaseMessagingService> LIVE = new ArrayList<>();

    public void onMessageReceived(RemoteMessage message) {}
    public void onNewToken(String token) {}
    public void onDeletedMessages() {}
    public void onMessageSent(String msgId) {}
    public void onSendError(String msgId, Exception exception) {}

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (LIVE) { LIVE.add(this); }
    }

    @Override
    public void onDestroy() {
        synchronized (LIVE) { LIVE.remove(this); }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Lets FirebaseMessaging make a service instance on the given context when none is running. */
    final void attachForDelivery(Context context) {
        attachBaseContext(context);
    }
}
