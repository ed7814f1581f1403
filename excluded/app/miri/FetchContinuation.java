/*
 * Holds fields for the state of a suspended VoiceTaskCoordinator.showTaskNotification call, and on
 * resume calls that method again with null and false arguments and itself as the continuation.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final VoiceTaskCoordinator host;
    public VoiceTaskCoordinator owner;
    public String answer;
    public int label;
    public String session;
    public Object result;
    public boolean finished;

    public FetchContinuation(VoiceTaskCoordinator voiceTaskCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = voiceTaskCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and sets only the top bit, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.showTaskNotification(null, null, false, this);
    }
}
