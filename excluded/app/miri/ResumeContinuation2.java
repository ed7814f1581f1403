/*
 * Carries the state of a suspended static VoiceTaskCoordinator.announceTaskEnded call; on resume
 * host goes in as the first argument, the other arguments are null, and itself is the
 * continuation.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final VoiceTaskCoordinator host;
    public int step;
    public Object result;
    public VoiceTaskCoordinator owner;
    public String answer;
    public int label;
    public String session;

    public ResumeContinuation2(VoiceTaskCoordinator voiceTaskCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = voiceTaskCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; with label 1 the result is 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return VoiceTaskCoordinator.announceTaskEnded(this.host, null, null, null, this);
    }
}
