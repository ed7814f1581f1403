/*
 * Resume frame for HiddenBrowserTool.screenshot that keeps only the tool. Resuming records the
 * value, flags label's sign bit and re-enters screenshot with itself.
 */
package app.agent;

public final class TimeoutContinuation extends B5.c_2 {
    public HiddenBrowserTool L$0;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public TimeoutContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.screenshot(this);
    }
}
