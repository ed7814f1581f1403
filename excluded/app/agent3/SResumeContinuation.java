/*
 * Keeps the start, middle and end times of HiddenBrowser.waitQuiet across suspension. On
 * resumption, invokeSuspend records the result, sets the sign bit of state and calls waitQuiet
 * with zero for both times and this frame.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SResumeContinuation extends ContinuationImpl {
    public long midTime;
    public int state;
    public long endTime;
    public Object result;
    public HiddenBrowser savedOwner;
    public final HiddenBrowser owner;
    public long startTime;
    public SResumeContinuation(HiddenBrowser owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.waitQuiet(0L, 0L, this);
}
}
