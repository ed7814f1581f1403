/*
 * Stores the state of a suspended VoiceTaskCoordinator.pauseVoiceForTask call and, when resumed,
 * saves the result and calls pauseVoiceForTask again with null arguments and itself.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public final VoiceTaskCoordinator host;
    public VoiceTaskCoordinator owner;
    public String answer;
    public int label;
    public Object result;
    public String session;
    public boolean flag;

    public SessionContinuation(VoiceTaskCoordinator voiceTaskCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = voiceTaskCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and leaves the lower bits, so label 2 reads 0x80000002
        // afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.host.pauseVoiceForTask(null, null, this);
    }
}
