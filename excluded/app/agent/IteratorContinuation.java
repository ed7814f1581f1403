/*
 * Resume frame for GmailTool.fillCompose that keeps the tool, a ComposeField, an iterator and a
 * long, so a loop can continue where it suspended. Resuming re-enters fillCompose after setting
 * label's sign bit.
 */
package app.agent;

import java.util.Iterator;

public final class IteratorContinuation extends B5.c_2 {
    public GmailTool L$0;
    public ComposeField L$1;
    public Iterator L$2;
    public long J$0;
    public int label;
    public Object result;
    public final GmailTool this$0;

    public IteratorContinuation(GmailTool gmailTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fillCompose(null, this);
    }
}
