/*
 * Suspend lambda that returns the Boolean it was created with, without suspending. create unboxes
 * the argument into flag on a fresh instance, and invoke evaluates it straight away.
 */
package app.agent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReturnBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public ReturnBooleanLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object item, Continuation<?> continuation) {
        ReturnBooleanLambda lambda = new ReturnBooleanLambda(2, continuation);
        // A null argument fails here with NullPointerException and a non-Boolean with
        // ClassCastException.
        lambda.flag = ((Boolean) item).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        // The continuation argument is cast before create runs, so a wrong type fails early.
        return ((ReturnBooleanLambda) create(item, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The unboxed value is boxed again unchanged.
        return Boolean.valueOf(flag);
    }
}
