/*
 * Saved frame for the suspending Learner.runReplay, which takes six arguments. When resumed, it
 * stores the incoming value, sets the sign bit of label and calls runReplay again with null
 * arguments and this frame, so the replay continues from its last suspension instead of
 * restarting.
 */
package app.agent3;

import A5.ContinuationImpl;
import app.agent2.ToolResult;

import java.io.Serializable;

public final class LearningRunContinuation extends ContinuationImpl {
    public Learner learner;
    public ToolResult session;
    public Object tools;
    public Object input;
    public Object messages;
    public Object state;
    public Serializable payload;
    public J5.x_2 attempts;
    public J5.x_2 retries;
    public long startedAt;
    public int step;
    public boolean done;
    public Object result;
    public int label;
    public final Learner owner;

    public LearningRunContinuation(Learner learner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = learner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runReplay that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runReplay(null, null, null, null, null, null, this);
    }
}
