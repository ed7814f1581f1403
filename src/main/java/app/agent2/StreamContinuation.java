/*
 * Holds the state of a suspended QueueProcessor.stream call in its public fields. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and calls stream again with null
 * and this object, returning whatever that call returns.
 */
package app.agent2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public QueueProcessor L$0;
    public Object L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int label;
    public final QueueProcessor this$0;

    public StreamContinuation(QueueProcessor queueProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object streamed = this.this$0.stream(null, this);
        return streamed;
    }
}
