/*
 * Holds the state of a suspended VoiceTaskCoordinator.relayTaskResult call and resumes it through
 * the static form, passing host as the first argument, null for the rest, and itself last.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final VoiceTaskCoordinator host;
    public int label;
    public VoiceTaskCoordinator owner;
    public Object result;
    public String answer;
    public String session;

    public ReloadContinuation(VoiceTaskCoordinator voiceTaskCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = voiceTaskCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return VoiceTaskCoordinator.relayTaskResult(this.host, null, null, null, this);
    }
}
