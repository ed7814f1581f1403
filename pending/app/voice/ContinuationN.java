/*
 * Continuation frame for MemoryState.load: resuming stores the result, sets the sign bit of label
 * and calls load again with this frame.
 */
package app.voice;

public final class ContinuationN extends B5.c_2 {
    public MemoryState owner;
    public Object value;
    public Object result;
    public int label;
    public final MemoryState source;

    public ContinuationN(MemoryState owner, B5.c_2 continuation) {
        super(continuation);
        source = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.load(this);
    }
}
