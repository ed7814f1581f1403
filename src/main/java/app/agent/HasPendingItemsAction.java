/*
 * Suspend predicate over an AgentUiState that reports whether the state's model catalog has any
 * entries. create stores the state in a fresh instance, and invoke runs that instance straight
 * away.
 */
package app.agent;

import app.ui.AgentUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HasPendingItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    public HasPendingItemsAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each call gets its own instance, so concurrent evaluations never share the item field.
     */
    @Override
    public final Continuation create(Object item, Continuation<?> completion) {
        HasPendingItemsAction action = new HasPendingItemsAction(2, completion);
        action.item = item;
        return action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A first argument that is not an AgentUiState fails the cast with ClassCastException
        // before create runs.
        return ((HasPendingItemsAction) create((AgentUiState) first, (Continuation<?>) second))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);
        // An empty catalog gives false, and any entry gives true.
        return !((AgentUiState) item).modelCatalog.isEmpty();
    }
}
