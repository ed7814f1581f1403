package app.agent2;

import java.io.Serializable;
import java.util.List;

/**
 * Suspended state of {@code MailboxFetcher.sync} or {@code QueueProcessor.sync}, by the owner it was
 * made for.
 */
public final class SyncContinuation extends A5.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public String L$3;
    public List L$4;
    public String L$5;
    public Object L$6;
    public List L$7;
    public Object L$8;
    public Object L$9;
    public long J$0;
    public Object result;
    public int label;
    public final MailboxFetcher this$0;
    public final QueueProcessor processor;

    public SyncContinuation(MailboxFetcher mailboxFetcher, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = mailboxFetcher;
        this.processor = null;
    }

    public SyncContinuation(QueueProcessor processor, A5.c_2 completion) {
        super(completion);
        this.this$0 = null;
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result and re-enters sync with this continuation; the state
        // comes from this object's fields.
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        if (this.processor != null) {
            return this.processor.sync(0L, null, null, null, null, null, null, null, null, this);
        }
        return this.this$0.sync(null, this);
    }
}
