/*
 * Suspension frame for SummaryGenerator.generate: it keeps the resumed value and a label, and on
 * resumption calls generate again with itself as the continuation.
 */
package app.voice;

import app.tasks.SummaryGenerator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final SummaryGenerator owner;

    public SourceSuspendContinuation(SummaryGenerator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as being resumed rather than newly passed in.
        this.state |= Integer.MIN_VALUE;
        return this.owner.generate(null, this);
    }
}
