/*
 * Continuation for the static AudioSessionOwner.handleEvent. On resumption it calls handleEvent
 * with the owner, a null event and itself. Unlike its siblings, it accepts any Continuation as its
 * completion.
 */
package app.voice;

import app.agent2.AgentEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeerContinuation extends ContinuationImpl {
    public final AudioSessionOwner owner;
    public AgentEvent peer;
    public AudioSessionOwner session;
    public d6.c_2 callState;
    public Object result;
    public int label;

    public PeerContinuation(AudioSessionOwner audioSessionOwner, Continuation continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return AudioSessionOwner.handleEvent(this.owner, null, this);
    }
}
