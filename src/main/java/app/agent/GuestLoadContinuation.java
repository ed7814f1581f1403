/*
 * Resume frame for HiddenBrowserTool.scrollNode that keeps the tool and two strings across
 * suspensions. Resuming records the value, sets label's sign bit and re-enters scrollNode with
 * itself.
 */
package app.agent;

public final class GuestLoadContinuation extends B5.c_2 {
    public HiddenBrowserTool L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public GuestLoadContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrollNode(null, this);
    }
}
