/*
 * Holds the state of MailboxFetcher.poll between resumptions: the fetcher, run and string in the
 * L$ fields, one long in J$0, the delivered value in result, and the resume point in label.
 */
package app.agent2;

public final class PollContinuation extends A5.c_2 {
    public MailboxFetcher L$0;
    public WorkflowRun L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public PollContinuation(MailboxFetcher fetcher, A5.c_2 completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.poll(null, null, this);
    }
}
