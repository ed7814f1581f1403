/*
 * Resume frame for GmailTool.resolveTab that keeps the tool, an e6.a_2 value, a string, a TabEntry
 * and an int. Resuming records the value, flags label's sign bit and re-enters resolveTab with
 * itself.
 */
package app.agent;

public final class WaitContinuation extends B5.c_2 {
    public GmailTool L$0;
    public e6.a_2 L$1;
    public String L$2;
    public TabEntry L$3;
    public int I$0;
    public Object result;
    public int label;
    public final GmailTool this$0;

    public WaitContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveTab(0, this);
    }
}
