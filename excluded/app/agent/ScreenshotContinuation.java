/*
 * Resume frame for HiddenBrowserTool.dispatchAction, with no saved locals. Resuming stores the
 * value in result, flags label's sign bit and re-enters dispatchAction with itself.
 */
package app.agent;

public final class ScreenshotContinuation extends B5.c_2 {
    public int label;
    public Object result;
    public final HiddenBrowserTool this$0;

    public ScreenshotContinuation(HiddenBrowserTool hiddenBrowserTool, z5.c_2 continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchAction(null, null, this);
    }
}
