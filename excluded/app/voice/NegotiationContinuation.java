/*
 * Continuation object for AudioSessionOwner.negotiate. On resumption it stores the delivered value
 * and calls negotiate with two null arguments and itself. The session, text and callState fields
 * are left for negotiate to use.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NegotiationContinuation extends ContinuationImpl {
    public final AudioSessionOwner owner;
    public AudioSessionOwner session;
    public String primaryText;
    public String secondaryText;
    public d6.c_2 callState;
    public Object result;
    public int label;

    public NegotiationContinuation(AudioSessionOwner audioSessionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.negotiate(null, null, this);
    }
}
