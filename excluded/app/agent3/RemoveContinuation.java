/*
 * Keeps the suspended locals of StepRunner.findNode: the RecipeTarget being sought, a string,
 * three int counters and a StepRunner reference, plus the resumed result.
 */
package app.agent3;

import app.agent2.RecipeTarget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public int count;
    public StepRunner repository;
    public int position;
    public int index;
    public RecipeTarget key;
    public String name;
    public Object result;
    public int flags;
    public final StepRunner task;

    public RemoveContinuation(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.task = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume, so that findNode, called again with a null target and a null string,
        // reuses this object.
        this.flags |= Integer.MIN_VALUE;
        return this.task.findNode(null, null, this);
    }
}
