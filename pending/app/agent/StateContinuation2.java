/*
 * Continuation frame for WakeOfferUpdater.selectSession: on resume it stores the incoming result
 * in scope, sets the top bit of count, and calls selectSession again with a null first argument
 * and itself as the continuation.
 */
package app.agent;

import continuation.ContinuationBase;
import coroutines.Continuation2;
import flow.MutableStateFlow;

public final class StateContinuation2 extends ContinuationBase {
    public WakeOfferUpdater updater;
    public MutableStateFlow result;
    public Object scope;
    public int count;
    public final WakeOfferUpdater owner;

    public StateContinuation2(WakeOfferUpdater wakeOfferUpdater, Continuation2 continuation2) {
        super(continuation2);
        this.owner = wakeOfferUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scope = obj;
        this.count |= Integer.MIN_VALUE;
        return this.owner.selectSession(null, this);
    }
}
