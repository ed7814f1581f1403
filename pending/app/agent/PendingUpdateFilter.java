/*
 * Suspend predicate over an UpdateTrigger and a ConnectionState that yields true only when a
 * trigger is present and the connection state has a non-null remoteConfig. invoke builds a new
 * instance with arity 3, stores both arguments in the fields, and runs invokeSuspend directly.
 */
package app.agent;

import app.base.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PendingUpdateFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Read only when update is non-null, so it must be non-null in that case.
     */
    public ConnectionState state;
    /**
     * A null trigger makes the result false before state is read.
     */
    public UpdateTrigger update;

    public PendingUpdateFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UpdateTrigger updateTrigger = (UpdateTrigger) obj;
        ConnectionState connectionState = (ConnectionState) obj2;
        Continuation continuation = (Continuation) obj3;
        PendingUpdateFilter pendingUpdateFilter = new PendingUpdateFilter(3, continuation);
        pendingUpdateFilter.update = updateTrigger;
        pendingUpdateFilter.state = connectionState;
        return pendingUpdateFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        UpdateTrigger updateTrigger = this.update;
        ConnectionState connectionState = this.state;
        // Short-circuit example: update null gives false even when state is null; update present
        // with remoteConfig null also gives false.
        return Boolean.valueOf(updateTrigger != null && connectionState.remoteConfig != null);
    }
}
