/*
 * Resume record for RoutineScheduler.getOrCreateSession: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and re-enters the method on owner with itself.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that records resumptions of [RoutineScheduler.getOrCreateSession]. */
public final class RunCallContinuation extends ContinuationImpl {
    public Object arg1;
    public RoutineScheduler parentRef;
    public Object result;
    public final RoutineScheduler owner;
    public int label;
    public RunCallContinuation(RoutineScheduler _this, ContinuationImpl $completion) {
        super($completion);
        owner = _this;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The lower bits of label stay unchanged.
        label |= Integer.MIN_VALUE;
        return owner.getOrCreateSession(this);
    }
}
