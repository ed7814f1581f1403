/*
 * Resume frame for GmailTool.sendMail that keeps its locals across suspensions, including a
 * boolean, a long and an int. Resuming stores the value, flags label's sign bit and calls sendMail
 * again, and any StateException it throws passes straight out.
 */
package app.agent;

public final class ListingContinuation extends B5.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public l6.w_2 L$5;
    public Boolean Z$0;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final GmailTool this$0;

    public ListingContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StateException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMail(null, null, this);
    }
}
