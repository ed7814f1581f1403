/*
 * Carries the state of a suspended VoiceTaskCoordinator.startTaskStandby call, and on resume
 * re-enters that method with null and false arguments plus itself as the continuation.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public final VoiceTaskCoordinator host;
    public VoiceTaskCoordinator owner;
    public int label;
    public String session;
    public Object result;

    public PollContinuation(VoiceTaskCoordinator voiceTaskCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = voiceTaskCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the number held in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.host.startTaskStandby(null, null, null, false, this);
    }
}
