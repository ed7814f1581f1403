/*
 * Holds the suspended state of VoiceSession.onFocusRegained: a VoiceSession, a Mutex and the step
 * label. Each resume stores the value and calls onFocusRegained with this object.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SetupContinuation extends ContinuationImpl {
    public VoiceSession session;
    public int label;
   public Mutex mutex;

    public final VoiceSession owner;

    public Object result;

    public SetupContinuation(VoiceSession voiceSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = voiceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onFocusRegained(this);
    }
}
