/*
 * Holds the suspended state of VoiceSession.speakPause between resumptions: the owning session, a
 * CloseEvent and the step label.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public VoiceSession service;
    public CloseEvent session;
    public Object result;
    public int label;
    public final VoiceSession host;

    public DispatchContinuation(VoiceSession service, ContinuationImpl completion) {
        super(completion);
        this.host = service;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resuming stores the delivered value, sets the sign bit of label and re-enters speakPause
        // through host.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.speakPause(null, null, this);
    }
}
