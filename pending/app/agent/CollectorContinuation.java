/*
 * Keeps resume state for SelectingCollector.emit: invokeSuspend stores the resumed result, sets
 * the sign bit of stateBits and calls emit again with a null value and this continuation.
 */
package app.agent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public final SelectingCollector owner;
    public Object result;
    public int stateBits;

    public CollectorContinuation(SelectingCollector selectingCollector, Continuation continuation) {
        super(continuation);
        this.owner = selectingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
