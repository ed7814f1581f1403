/*
 * Saved frame for the suspending Learner.handleAction. On resume it stores the value, sets the
 * sign bit of label and calls handleAction again with null arguments and this frame, so the call
 * carries on from where it stopped.
 */
package app.agent3;

import A5.ContinuationImpl;
import t5.Pair;
import y5.Continuation;

public final class LearningCallContinuation extends ContinuationImpl {
    public Learner learner;
    public Pair pair;
    public Object result;
    public int label;
    public final Learner owner;

    public LearningCallContinuation(Learner learner, Continuation continuation) {
        super(continuation);
        this.owner = learner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Learner.handleAction(this.owner, null, null, null, this);
    }
}
