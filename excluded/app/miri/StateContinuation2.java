/*
 * Keeps the suspended state of LocationResolver.formatLocationName: the resumed value and the step
 * label.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationResolver owner;

    public StateContinuation2(LocationResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resuming stores the value, sets label's sign bit and calls formatLocationName again with
        // this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatLocationName(null, this);
    }
}
