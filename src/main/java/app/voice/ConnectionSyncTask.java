/*
 * Coroutine body run for every Bluetooth link change: it loads the saved drive state, brings the
 * wake word in line with it (start if enabled and not running), logs the change, then runs the
 * drive-mode watcher (Android Auto), which releases the broadcast through the finisher; a failing
 * step releases it at once.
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
        return coroutine.invokeSuspend(u5.z_2.a);
    }

    /** 0 before the sync, 1 while the drive-mode watcher runs. */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                a1.d_2.o(result);
                try {
                    DriveMode.INSTANCE.restore(this.application);
                    WakeWordController.Companion.startWakeWordIfNeeded(this.application);
                    Log.i("MiriDrive", "bluetooth link " + (this.connected ? "connected" : "disconnected") + ", drive mode "
                            + (((WakeWordSettings) DriveMode.stateHolder.getValue()).isActive() ? "on" : "off"));
                } catch (Throwable error) {
                    this.finisher.invoke();
                    throw error;
                }
                // A link that connected may be a car that starts Android Auto: the watcher polls for
                // it (45 s) and releases the broadcast when done; a link that dropped syncs once.
                this.label = 1;
                Object watched = new app.miri.DriveModeWatcher(this.connected, this.application,
                        new app.agent.DispatchThunk(this.finisher.target, 3)).run((kotlin.coroutines.Continuation) this);
                if (watched == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return watched;
                }
                return u5.z_2.a;
            case 1:
                a1.d_2.o(result);
                return u5.z_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
