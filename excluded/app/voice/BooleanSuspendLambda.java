/*
 * Suspend lambda of two arguments that completes immediately with the Boolean it was given,
 * without suspending.
 */
package app.voice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend lambda that returns its Boolean argument. */
public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public BooleanSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call gets a fresh instance carrying its own value, so concurrent invocations do not
        // share state.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
        lambda.value = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean; anything else fails the cast with a
        // ClassCastException.
        BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here instead of being returned.
        ResultKt.throwOnFailure(obj);
        return value;
    }
}
