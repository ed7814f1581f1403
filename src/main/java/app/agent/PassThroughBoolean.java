/*
 * Suspend lambda that returns the Boolean it was given, unboxed in create and boxed again as the
 * result. It suits callers that need a suspend function but already hold the answer.
 */
package app.agent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PassThroughBoolean extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public PassThroughBoolean(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation<?> completion) {
        PassThroughBoolean lambda = new PassThroughBoolean(2, completion);
        // A null argument throws NullPointerException and a non-Boolean argument throws
        // ClassCastException at this unboxing.
        lambda.flag = ((Boolean) item).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call gets a new instance, so flag is never shared between calls.
        return ((PassThroughBoolean) create(first, (Continuation<?>) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Boolean.valueOf returns the cached TRUE or FALSE instance.
        return Boolean.valueOf(flag);
    }
}
