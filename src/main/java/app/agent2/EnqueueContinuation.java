/*
 * Holds the saved locals and resume point of a suspended QueueProcessor.enqueue call, so resuming
 * re-enters enqueue with this object as its continuation.
 */
package app.agent2;

/**
 * Suspended state of {@code QueueProcessor.enqueue}.
 */
public final class EnqueueContinuation extends A5.ContinuationImpl {
    /**
     * L$0 to L$6 keep enqueue's locals across a suspension, and result receives the value the call
     * is resumed with.
     */
    public Object L$0;
    public String L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public I5.c_2 L$5;
    public d6.a_2 L$6;
    public Object result;
    public int label;
    public final QueueProcessor this$0;

    public EnqueueContinuation(QueueProcessor queueProcessor, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueue(null, null, null, null, null, this);
    }
}
