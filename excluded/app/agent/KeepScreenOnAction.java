/*
 * Sets or clears window flag 128 on the captured activity's window, depending on the boolean
 * captured at construction. create copies both values into a fresh instance bound to the new
 * continuation. invoke builds one and runs its body at once. The body never suspends, so invoke
 * returns Unit as soon as the window is updated.
 */
package app.agent;

import android.app.Activity;

import dev.dalmedor.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KeepScreenOnAction extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final boolean keepOn;

    public KeepScreenOnAction(MainActivity mainActivity, Continuation continuation, boolean z) {
        super(2, continuation);
        this.keepOn = z;
        activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        boolean z = keepOn;
        return new KeepScreenOnAction(activity, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeepScreenOnAction keepScreenOnAction = (KeepScreenOnAction) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        keepScreenOnAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed result; invoke passes Unit, which
        // goes straight through.
        ResultKt.throwOnFailure(obj);
        boolean z = keepOn;
        Activity mainActivity = activity;
        // True adds the flag and false clears it; repeating either call leaves the window flags as
        // they are.
        if (z) {
            mainActivity.getWindow().addFlags(128);
        } else {
            mainActivity.getWindow().clearFlags(128);
        }
        return Unit.INSTANCE;
    }
}
