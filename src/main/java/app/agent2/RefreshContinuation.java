package app.agent2;

/**
 * Suspended state of {@code MailboxFetcher.refresh}.
 */
public final class RefreshContinuation extends A5.ContinuationImpl {
    public MailboxFetcher L$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public RefreshContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result, then re-enters refresh with this continuation. Both
        // other arguments are passed as null.
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
