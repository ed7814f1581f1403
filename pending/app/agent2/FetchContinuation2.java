/*
 * Holds the state of MailboxFetcher.fetch between resumptions: object references in the L$ fields,
 * long locals in J$0 to J$3, int locals in I$0 and I$1, the delivered value in result, and the
 * resume point in label.
 */
package app.agent2;

import java.util.List;

public final class FetchContinuation2 extends A5.c_2 {
    public MailboxFetcher L$0;
    public WorkflowDefinition L$1;
    public WorkflowSelector L$2;
    public List L$3;
    public WorkflowRun L$4;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public FetchContinuation2(MailboxFetcher fetcher, y5.c_2 completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this);
    }
}
