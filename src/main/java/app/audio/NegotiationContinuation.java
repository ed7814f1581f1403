/*
 * Carries VoiceSession.reportError across its suspensions by keeping a Mutex, two strings and a
 * VoiceSession between steps. On resume it re-enters reportError with null for its first two
 * arguments and itself as the continuation.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class NegotiationContinuation extends ContinuationImpl {
    public Mutex mutex;
    public String message;
    public String code;
    public VoiceSession session;
    public int label;
    public final VoiceSession owner;
    public Object result;

    public NegotiationContinuation(VoiceSession voiceSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = voiceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportError(null, null, this);
    }
}
