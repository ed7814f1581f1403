/*
 * Runs as a one-argument suspend lambda whose body only passes its input to a1.d_2.o and finishes
 * with Unit. invoke makes a new instance through create, runs it at once, and returns Unit
 * whatever invokeSuspend gives back.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmptySuspendAction extends SuspendLambda implements Function1 {
    public EmptySuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Always uses arity 1, whatever arity this instance was built with.
        return new EmptySuspendAction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        EmptySuspendAction action = (EmptySuspendAction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Unit.INSTANCE;
    }
}
