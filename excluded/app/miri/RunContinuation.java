/*
 * Keeps the suspended state of CollectorWrapper.collect, which saves only a resumed value and a
 * step label here.
 */
package app.miri;

import app.agent.CollectorWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorWrapper owner;

    public RunContinuation(CollectorWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resuming stores the value, sets the sign bit of label and calls collect again with a
        // null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
