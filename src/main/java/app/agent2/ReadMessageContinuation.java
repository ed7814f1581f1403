package app.agent2;

/**
 * Suspended state of {@code MailboxFetcher.readMessage}.
 */
public final class ReadMessageContinuation extends A5.ContinuationImpl {
    public Object L$0;
    public k6.w_2 L$1;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public ReadMessageContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result, then re-enters readMessage with this continuation.
        // The first argument is passed as null.
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readMessage(null, this);
    }
}
