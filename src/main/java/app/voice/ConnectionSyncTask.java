/*
 * Coroutine body run for every Bluetooth link change: it loads the saved drive state, brings the
 * wake word in line with it (start if enabled and not running), logs the change and always
 * releases the broadcast through the finisher, also when a step fails.
 */
package app.voice;

import android.util.Log;

import app.tasks.ResultFinisher;

import dev.dalmedor.app.AgentApplication;

public final class ConnectionSyncTask extends B5.i_2 implements J5.e_2 {
    public final boolean connected;
    public final AgentApplication application;
    public final ResultFinisher finisher;

    public ConnectionSyncTask(boolean connected, AgentApplication application, ResultFinisher finisher, z5.c_2 completion) {
        super(2, completion);
        this.connected = connected;
        this.application = application;
        this.finisher = finisher;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        return new ConnectionSyncTask(this.connected, this.application, this.finisher, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        ConnectionSyncTask coroutine = (ConnectionSyncTask) create((V5.B_2) coroutineScope, (z5.c_2) completion);
        u5.z_2 unit = u5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a1.d_2.o(result);
        try {
            DriveMode.INSTANCE.restore(this.application);
            WakeWordController.Companion.startWakeWordIfNeeded(this.application);
            Log.i("MiriDrive", "bluetooth link " + (this.connected ? "connected" : "disconnected") + ", drive mode "
                    + (((WakeWordSettings) DriveMode.stateHolder.getValue()).isActive() ? "on" : "off"));
        } finally {
            this.finisher.invoke();
        }
        return u5.z_2.a;
    }
}
