/*
 * Holds the state of MailboxFetcher.stream between resumptions: three references and a
 * WorkflowStep in the L$ fields, the delivered value in result, and the resume point in label.
 */
package app.agent2;

public final class StreamContinuation2 extends A5.c_2 {
    public MailboxFetcher L$0;
    public Object L$1;
    public Object L$2;
    public WorkflowStep L$3;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public StreamContinuation2(MailboxFetcher fetcher, A5.c_2 completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stream(null, null, this);
    }
}
