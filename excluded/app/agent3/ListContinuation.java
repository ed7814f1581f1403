/*
 * Saves the progress of StepRunner.runSteps across suspension: a list, an iterator over RecipeStep
 * entries, two int counters and several untyped values.
 */
package app.agent3;

import app.agent2.RecipeStep;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int end;
    public int index;
    public Object job;
    public Iterator<? extends RecipeStep> owner;
    public List steps;
    public Object repository;
    public Object result;
    public Object value;
    public int flags;
    public final StepRunner tag;

    public ListContinuation(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.tag = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // The sign bit flags a resume before runSteps is re-entered with null for both of its
        // other arguments.
        this.flags |= Integer.MIN_VALUE;
        return this.tag.runSteps(null, null, this);
    }
}
