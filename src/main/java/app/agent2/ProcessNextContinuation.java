package app.agent2;

/**
 * Suspended state of {@code QueueProcessor.processNext}.
 */
public final class ProcessNextContinuation extends A5.ContinuationImpl {
    public Object result;
    public int label;
    public final QueueProcessor this$0;

    public ProcessNextContinuation(QueueProcessor queueProcessor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result and re-enters processNext with this continuation and a
        // null first argument.
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processNext(null, this);
    }
}
