package app.agent2;

/**
 * Suspended state of {@code MailboxFetcher.sync}.
 */
public final class SyncContinuation extends A5.ContinuationImpl {
    public MailboxFetcher L$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public SyncContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result and re-enters sync with this continuation and a null
        // first argument.
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
