/*
 * Suspend lambda that takes an AgentUiState and returns Unit without reading it. It can serve
 * wherever a state handler is required but no work is wanted.
 */
package app.agent;

import app.ui.AgentUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpStateAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation<?> completion) {
        // The state argument is dropped; only the continuation is kept.
        return new NoOpStateAction(2, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cast still checks the first argument, so a value that is not an AgentUiState throws
        // ClassCastException.
        NoOpStateAction action = (NoOpStateAction) create((AgentUiState) first, (Continuation<?>) second);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No suspension point exists, so the result is always Unit unless the incoming result is a
        // failure.
        return Unit.INSTANCE;
    }
}
