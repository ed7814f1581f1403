/*
 * Resume frame for GmailTool.fetchState, with no saved locals. Resuming stores the value, sets
 * label's sign bit and re-enters fetchState with itself.
 */
package app.agent;

public final class RetryContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public final GmailTool this$0;

    public RetryContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchState(this);
    }
}
