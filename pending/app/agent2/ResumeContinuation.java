/*
 * Holds the state of MailboxFetcher.resume between resumptions: the step, run and two other
 * references in the L$ fields, two ints, the delivered value in result, and the resume point in
 * label.
 */
package app.agent2;

public final class ResumeContinuation extends A5.c_2 {
    public MailboxFetcher L$0;
    public WorkflowStep L$1;
    public WorkflowRun L$2;
    public J5.x_2 L$3;
    public Object L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public ResumeContinuation(MailboxFetcher fetcher, A5.c_2 completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, null, this);
    }
}
