/*
 * Holds the state of a suspended RoutineScheduler.reportAutomationResult call, including a Routine
 * and three strings, and resumes it with null arguments and itself as the continuation.
 */
package app.miri;

import app.agent2.Routine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public final RoutineScheduler host;
    public String outcome;
    public RoutineScheduler owner;
    public String session;
    public Routine turn;
    public int label;
    public Object result;
    public String answer;

    public ApplyContinuation(RoutineScheduler routineScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = routineScheduler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit set, lower bits kept: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.reportAutomationResult(null, null, null, this);
    }
}
