/*
 * Continuation object for PeerConnectionManager.awaitReady. On resumption it stores the delivered
 * value and calls awaitReady with itself; the call field is left for awaitReady to use.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
    public PeerConnectionManager call;
    public final PeerConnectionManager owner;
    public Object result;
    public int label;

    public SignalContinuation(PeerConnectionManager messageEnvelope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageEnvelope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(this);
    }
}
