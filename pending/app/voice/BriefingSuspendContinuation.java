/*
 * Suspension frame for MemoryState.load: it records the value it is resumed with, and on
 * resumption calls load again with itself so load can continue from its saved label.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BriefingSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final MemoryState owner;

    public BriefingSuspendContinuation(MemoryState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed, which tells a re-entry apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
