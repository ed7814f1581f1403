/*
 * Stops generation on the activity's view model only when both booleans captured at construction
 * are true. invoke builds a copy through create and runs it at once, ignoring the scope argument.
 * The body never suspends, so the result is Unit after at most one stopGeneration call.
 */
package app.agent;

import dev.dalmedor.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshIfEnabledAction extends SuspendLambda implements I5.e_2 {
    public final MainActivity activity;
    public final boolean enabled;
    public final boolean force;

    /**
     * Parameter order is enabled, force, activity, completion. The check needs both flags true, so
     * it reads the two symmetrically.
     */
    public RefreshIfEnabledAction(boolean enabled, boolean force, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.force = force;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object item, Continuation<?> completion) {
        boolean force = this.force;
        MainActivity activity = this.activity;
        // The scope argument is ignored; only the captured values and the new continuation are
        // carried over.
        return new RefreshIfEnabledAction(enabled, force, activity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RefreshIfEnabledAction action = (RefreshIfEnabledAction) create((CoroutineScope) first, (Continuation<?>) second);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);
        // Example: enabled true and force false does nothing. Only true and true reaches
        // stopGeneration.
        if (enabled && force) {
            int activityCount = MainActivity.visibleActivityCount;
            activity.getViewModel().stopGeneration();
        }
        return Unit.INSTANCE;
    }
}
