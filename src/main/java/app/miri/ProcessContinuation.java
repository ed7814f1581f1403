/*
 * Holds the state of a suspended static RoutineScheduler.attemptSend call, including a Routine, a
 * MiriScheduledSend and two counters, and resumes it by calling attemptSend with host, null
 * arguments, zero and itself.
 */
package app.miri;

import app.agent2.MiriScheduledSend;
import app.agent2.Routine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final RoutineScheduler host;
    public Object state;
    public RoutineScheduler owner;
    public Routine turn;
    public int label;
    public int step;
    public MiriScheduledSend event;
    public Object result;

    public ProcessContinuation(RoutineScheduler routineScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = routineScheduler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 2 becomes 0x80000002; only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return RoutineScheduler.attemptSend(this.host, null, null, 0, this);
    }
}
