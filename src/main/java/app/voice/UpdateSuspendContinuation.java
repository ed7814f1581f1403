/*
 * Suspension frame for SummaryGenerator.generate: it records the resumed value and flags the
 * label, then calls generate again with itself so the suspended call continues.
 */
package app.voice;

import app.tasks.SummaryGenerator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final SummaryGenerator owner;

    public UpdateSuspendContinuation(SummaryGenerator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here distinguishes resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.generate(null, this);
    }
}
