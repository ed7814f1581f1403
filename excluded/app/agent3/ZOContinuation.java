/*
 * Holds the scale factors, a saved pair and five untyped slots of HiddenBrowser.tapNode across
 * suspension. On resumption, invokeSuspend records the result, flags state with its sign bit and
 * calls tapNode again with a null first argument and this frame.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZOContinuation extends ContinuationImpl {
    public t5.j_2 savedPair;
    public float scaleY;
    public int state;
    public float scaleX;
    public Object result;
    public final HiddenBrowser owner;
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    public ZOContinuation(HiddenBrowser owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.tapNode(null, this);
}
}
