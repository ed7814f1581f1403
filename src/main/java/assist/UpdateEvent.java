/*
 * Coroutine body started by CarVoiceAction after the car accepted a voice-recognition start on its
 * hands-free link. It keeps the link open for the voice window, then, if it is still the newest
 * start (its count equals UpdateStatusResolver.counter), stops voice recognition on the connected
 * devices. The headset proxy it was handed is closed in every case, also when a newer start
 * cancels this one.
 */
package assist;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.util.Log;

import app.status.UpdateStatusResolver;

import dev.dalmedor.app.AgentApplication;

import kotlinx.coroutines.DelayKt;

public final class UpdateEvent extends B5.i_2 implements J5.e_2 {
    /** How long the car's voice link stays open for one voice command. */
    public static final long HOLD_MILLIS = 60000L;

    public final AgentApplication application;
    public final int count;
    public final BluetoothAdapter adapter;
    public final BluetoothHeadset headset;
    public int label;

    public UpdateEvent(AgentApplication application, int count, BluetoothAdapter adapter, BluetoothHeadset headset, z5.c_2 completion) {
        super(2, completion);
        this.application = application;
        this.count = count;
        this.adapter = adapter;
        this.headset = headset;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        return new UpdateEvent(this.application, this.count, this.adapter, this.headset, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((UpdateEvent) create(coroutineScope, (z5.c_2) completion)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            a1.d_2.o(result);
            this.label = 1;
            if (DelayKt.delay(HOLD_MILLIS, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            try {
                // A cancellation by a newer start arrives here as a failed result and throws.
                a1.d_2.o(result);
            } catch (Throwable th) {
                this.adapter.closeProfileProxy(1, this.headset);
                throw th;
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.count == UpdateStatusResolver.counter) {
            try {
                for (BluetoothDevice device : this.headset.getConnectedDevices()) {
                    this.headset.stopVoiceRecognition(device);
                }
            } catch (Throwable e) {
                Log.w("MiriCarButton", "stop voice recognition failed", e);
            }
        }
        // 1 is the HEADSET profile.
        this.adapter.closeProfileProxy(1, this.headset);
        return u5.z_2.a;
    }
}
