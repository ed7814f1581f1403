/*
 * Resumes a suspended CollectorWrapper.emit call by storing the delivered result and calling emit
 * again with a null value and itself.
 */
package app.miri;

import app.agent.CollectorWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final CollectorWrapper host;
    public int label;
    public Object result;

    public ReadContinuation(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.host = collectorWrapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 0 becomes Integer.MIN_VALUE; any lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.host.emit(null, this);
    }
}
