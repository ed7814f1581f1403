/*
 * Resume frame for GmailTool.listUntilSettled that keeps the tool, two strings, three ints and two
 * longs between suspensions. Resuming records the value, flags label's sign bit and re-enters
 * listUntilSettled with itself.
 */
package app.agent;

public final class SessionStartContinuation extends B5.c_2 {
    public GmailTool L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final GmailTool this$0;

    public SessionStartContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listUntilSettled(null, 0, this);
    }
}
