/*
 * R8-merged no-argument callback; kind 3 finishes a receiver's goAsync PendingResult once the
 * work started for the broadcast is done (MiriCarBluetoothReceiver).
 */
package app.tasks;

import android.content.BroadcastReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultFinisher implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ResultFinisher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResultFinisher kind " + this.kind + " is not built");
        }
    }
}
