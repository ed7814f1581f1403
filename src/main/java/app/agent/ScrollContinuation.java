/*
 * Resume frame for HiddenBrowserTool.evaluateScript that keeps the tool and three strings across
 * suspensions. Resuming records the value, flags label's sign bit and re-enters evaluateScript
 * with itself.
 */
package app.agent;

public final class ScrollContinuation extends B5.c_2 {
    public HiddenBrowserTool L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public ScrollContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateScript(null, null, null, this);
    }
}
