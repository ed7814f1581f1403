/*
 * Keeps the x and y offsets of HiddenBrowser.tap across suspension. On resumption, invokeSuspend
 * stores the result, sets the sign bit of state and calls tap with zero coordinates and this
 * frame.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZContinuation extends ContinuationImpl {
    public float offsetY;
    public float offsetX;
    public int state;
    public Object result;
    public final HiddenBrowser owner;
    public ZContinuation(HiddenBrowser owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.tap(0.0f, 0.0f, this);
}
}
