/*
 * Holds the state of a suspended RoutineScheduler.runRoutine call, with fields for a Routine and
 * two other values, and resumes it by calling runRoutine with a null argument and itself.
 */
package app.miri;

import app.agent2.Routine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final RoutineScheduler host;
    public RoutineScheduler owner;
    public d6.a_2 client;
    public J5.t_2 session;
    public Object result;
    public Routine turn;
    public int label;

    public RefreshContinuation(RoutineScheduler routineScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = routineScheduler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the rest of label, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.runRoutine(null, this);
    }
}
