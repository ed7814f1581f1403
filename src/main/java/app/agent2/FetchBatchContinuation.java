/*
 * Holds the saved locals and resume point of a suspended MailboxFetcher.fetchBatch call, so
 * resuming re-enters fetchBatch with this object as the continuation.
 */
package app.agent2;

/**
 * Suspended state of {@code MailboxFetcher.fetchBatch}.
 */
public final class FetchBatchContinuation extends A5.ContinuationImpl {
    public MailboxFetcher L$0;
    public MailboxRequest L$1;
    public MailboxPage L$2;
    public MailboxClient L$3;
    public MailboxStore L$4;
    public Object L$5;
    /**
     * J$0 keeps a long local of fetchBatch across the suspension, alongside the object locals in
     * L$0 to L$5.
     */
    public long J$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public FetchBatchContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBatch(null, null, null, this);
    }
}
