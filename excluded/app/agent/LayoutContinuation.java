/*
 * Suspension frame for HiddenBrowserTool.tap, keeping the state that tap needs between
 * suspensions.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public float F$0;
    public float F$1;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public LayoutContinuation(HiddenBrowserTool hiddenBrowserTool, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this as a resumption, so tap reads its saved state from this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tap(0.0f, 0.0f, this);
    }
}
