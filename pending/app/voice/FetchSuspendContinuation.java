/*
 * Suspension frame for MemoryState.fetchSource: its public fields carry the source, since time,
 * counters, index and key across suspension, and resumption calls fetchSource again with this
 * frame.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSuspendContinuation extends ContinuationImpl {

    public String source;
    public MemoryState stateHolder;
    public long since;
    public int count;
    public int limit;
    public int index;
    public String key;
    public Object result;

    public int state;

    public final MemoryState owner;

    public FetchSuspendContinuation(MemoryState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; on re-entry fetchSource works from the
        // values kept in this frame's fields.
        return this.owner.fetchSource(null, 0L, 0, this);
    }
}
