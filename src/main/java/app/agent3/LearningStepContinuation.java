/*
 * Saved frame for the suspending Learner.openApp. On resume it stores the value, sets the sign bit
 * of label and re-enters openApp with null arguments and this frame, so the call continues from
 * its last suspension.
 */
package app.agent3;

import A5.ContinuationImpl;

import java.util.List;

public final class LearningStepContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public List items;
    public Object extra;
    public Object result;
    public int label;
    public final Learner owner;

    public LearningStepContinuation(Learner learner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = learner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openApp(null, null, null, this);
    }
}
