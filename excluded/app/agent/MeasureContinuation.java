/*
 * Suspension frame for HiddenBrowserTool.swipe, keeping the resume state and the owning tool
 * between suspensions.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public MeasureContinuation(HiddenBrowserTool hiddenBrowserTool, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags label as a resumption before swipe is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.swipe(0.0f, 0.0f, 0.0f, 0.0f, 0L, this);
    }
}
