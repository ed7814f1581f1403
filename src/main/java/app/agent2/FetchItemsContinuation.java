/*
 * Holds the saved locals and resume point of a suspended MailboxFetcher.fetchItems call, so
 * resuming re-enters fetchItems with this object as its continuation.
 */
package app.agent2;

import java.util.List;

/**
 * Suspended state of {@code MailboxFetcher.fetchItems}.
 */
public final class FetchItemsContinuation extends A5.ContinuationImpl {
    public MailboxFetcher L$0;
    public MailboxQuery L$1;
    public MailboxFilter L$2;
    public List L$3;
    public MailboxRequest L$4;
    public String L$5;
    public String L$6;
    public MailboxCounters L$7;
    /**
     * I$0 and Z$0 keep fetchItems' int and boolean locals, and L$0 to L$7 keep its object locals.
     */
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public FetchItemsContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchItems with placeholder arguments (nulls, 0 and false), passing this
        // continuation as the last argument.
        return this.this$0.fetchItems(null, null, null, null, 0, null, null, false, null, this);
    }
}
