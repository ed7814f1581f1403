/*
 * Saves the state of StepRunner.readPageState between suspension points: a StepRunner reference, a
 * string and the latest resumed value.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public StepRunner repository;
    public String owner;
    public Object value;
    public int flags;
    public final StepRunner task;

    public SearchContinuation(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.task = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // With the sign bit set, readPageState is re-entered with a null argument and continues
        // from the saved string and runner.
        this.flags |= Integer.MIN_VALUE;
        return this.task.readPageState(null, this);
    }
}
