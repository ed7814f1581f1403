/*
 * Resume frame for HiddenBrowserTool.readUi that keeps the tool and two int counters across
 * suspensions. On resume it records the value, sets label's sign bit and re-enters readUi with
 * itself.
 */
package app.agent;

public final class TargetLookupContinuation extends B5.c_2 {
    public HiddenBrowserTool L$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final HiddenBrowserTool this$0;

    public TargetLookupContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readUi(0, this);
    }
}
