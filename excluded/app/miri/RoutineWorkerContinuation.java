/*
 * Keeps the wakeMode and lastName slots plus label and result for a suspended
 * MiriRoutineWorker.doWork. On resumption, invokeSuspend saves the value, sets the sign bit of
 * label, and re-enters doWork with itself.
 */
package app.miri;

import dev.dalmedor.app.miri.MiriRoutineWorker;

public final class RoutineWorkerContinuation extends A5.c_2 {
    public int label;
    public java.lang.Object result;
    public RoutineScheduler wakeMode;
    public java.lang.String lastName;
    public final MiriRoutineWorker worker;

    public RoutineWorkerContinuation(MiriRoutineWorker worker, A5.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
