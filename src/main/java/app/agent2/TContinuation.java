/*
 * Resume hook for a suspended fetch call. invokeSuspend keeps the resumed value in result, sets
 * bit 31 of label and calls fetch again with a null first argument and this object.
 */
package app.agent2;

/** Continuation state for the suspending {@code MailboxFetcher.fetch} call. */
public final class TContinuation extends A5.c_2 {
    public Object result;

    public int label;

    public final MailboxFetcher owner;

    public TContinuation(MailboxFetcher owner, A5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
