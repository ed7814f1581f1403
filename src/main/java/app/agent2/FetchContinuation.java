/*
 * Holds the state of a suspended MailboxFetcher.fetch call in its public fields. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and calls fetch again with three
 * null arguments and this object, returning whatever that call returns.
 */
package app.agent2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;

    public FetchContinuation(MailboxFetcher mailboxFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailboxFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.this$0.fetch(null, null, null, this);
        return fetched;
    }
}
