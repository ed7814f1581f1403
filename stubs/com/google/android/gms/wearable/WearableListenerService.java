// Stand-in for com.google.android.gms.wearable.WearableListenerService: the bound service that Play
// services wakes for data-layer messages. The watch is a device that is not there, so nothing binds
// it here; a test can hand a message in through onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    public static final String BIND_LISTENER_INTENT_ACTION = "com.google.android.gms.wearable.BIND_LISTENER";

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
