/*
 * Suspend lambda of one argument, the continuation, that does nothing and returns Unit without
 * suspending. create and invoke produce a fresh instance for each call.
 */
package app.agent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmptySuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public EmptySuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new EmptySuspendAction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body directly with Unit; a failure result is never passed in here.
        return ((EmptySuspendAction) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
