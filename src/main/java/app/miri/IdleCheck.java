/*
 * Predicate over RunState values that is true once a state is no longer busy, in two-argument
 * suspend-function form. invoke builds a fresh instance holding the state through create and runs
 * its body at once; the body never suspends, so the Boolean comes back directly.
 */
package app.miri;

import app.agent2.RunState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IdleCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public IdleCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object completion) {
        return ((IdleCheck) create((RunState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        IdleCheck idleCheck = new IdleCheck(2, continuation);
        // Each invocation gets its own instance, so event is not shared between calls.
        idleCheck.event = value;
        return idleCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(!((RunState) this.event).isBusy());
    }
}
