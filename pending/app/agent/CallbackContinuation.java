/*
 * Continuation that re-enters WatchRepository.hasEntries when it is resumed, holding the resumed
 * value and a state word between calls.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final WatchRepository owner;

    public CallbackContinuation(WatchRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then passes this continuation back into hasEntries with null
        // as the first argument.
        this.state |= Integer.MIN_VALUE;
        return owner.hasEntries(null, this);
    }
}
