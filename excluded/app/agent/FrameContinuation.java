/*
 * Suspension frame for HiddenBrowserTool.ensureFrame, holding only the resume state and the owning
 * tool.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public FrameContinuation(HiddenBrowserTool hiddenBrowserTool, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label so ensureFrame treats this call as a resumption of this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureFrame(this);
    }
}
