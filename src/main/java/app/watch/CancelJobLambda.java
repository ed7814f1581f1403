/*
 * Cancels whatever the controller holds in sessionJob and clears the field.
 * WatchSession.closeWithReason schedules it when the session being closed was the pending one.
 * invoke builds a new copy through create, runs invokeSuspend directly and returns Unit.
 */
package app.watch;

import U5.s0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CancelJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchController link;

    public CancelJobLambda(WatchController link, Continuation completion) {
        super(2, completion);
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CancelJobLambda(link, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((CancelJobLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        WatchController link2 = link;
        s0_2 previous = link2.sessionJob;
        if (previous != null) {
            previous.cancel(null);
        }
        // The field is cleared even when it was already null, so a later ReconnectLambda finds
        // nothing left to cancel.
        link2.sessionJob = null;
        return Unit.INSTANCE;
    }
}
