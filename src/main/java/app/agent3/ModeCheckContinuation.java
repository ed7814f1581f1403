/*
 * Tests, as a suspend lambda, whether a Browsing value's control field equals Origin.MIRI. create
 * stores the incoming value on a new instance of arity 2, and invoke casts the first argument to
 * Browsing before running the body once with Unit.
 */
package app.agent3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ModeCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ModeCheckContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModeCheckContinuation next = new ModeCheckContinuation(2, completion);
        next.value = value;
        return next;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ModeCheckContinuation) create((Browsing) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The == test compares references, and a value that is not a Browsing fails the cast with
        // ClassCastException. For example, control set to Origin.MIRI gives true and any other
        // value gives false.
        if (((Browsing) this.value).control == Origin.MIRI) {
            return true;
        }
        return false;
    }
}
