/*
 * A two-argument suspend lambda that returns its boolean argument, boxed, without suspending; the
 * second argument serves only as the continuation.
 */
package app.agent;

import continuation.SuspendLambda;
import coroutines.Continuation2;
import core.Unit;
import functions.Function2;
import results.ResultUtils;
import suspension.CoroutineSingletons;

public final class BooleanFlagLambda extends SuspendLambda implements Function2 {
    public boolean flag;

    public BooleanFlagLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        BooleanFlagLambda lambda = new BooleanFlagLambda(2, continuation2);
        // Unboxing means a null argument throws NullPointerException here rather than producing
        // false.
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // The unboxed value is discarded; the call only makes a null argument fail before create
        // runs.
        value.booleanValue();
        return ((BooleanFlagLambda) create(value, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(this.flag);
    }
}
