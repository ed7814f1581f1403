/*
 * Resume frame for GmailTool.handleRequest that keeps the tool, three object slots, a string and a
 * long across suspensions. Resuming re-enters handleRequest, and its ToolException or
 * StateException passes straight out.
 */
package app.agent;

public final class ElementLookupContinuation extends B5.c_2 {
    public GmailTool L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public long J$0;
    public int label;
    public Object result;
    public final GmailTool this$0;

    public ElementLookupContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ToolException, StateException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRequest(null, this);
    }
}
