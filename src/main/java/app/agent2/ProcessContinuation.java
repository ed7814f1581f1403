/*
 * Holds the state of a suspended QueueProcessor.process call in its public fields. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and calls process again with false
 * and this object, returning whatever that call returns.
 */
package app.agent2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ProcessContinuation extends ContinuationImpl {
    public QueueProcessor L$0;
    public Object L$1;
    public Mutex L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final QueueProcessor this$0;

    public ProcessContinuation(QueueProcessor queueProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processed = this.this$0.process(false, this);
        return processed;
    }
}
