/*
 * Keeps the suspended state of VoiceSession.endVoice, including a token and a start time carried
 * between its steps.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public VoiceSession service;
    public CloseEvent session;
    public String token;
    public long startTime;
    public Object result;
    public int label;
    public final VoiceSession host;

    public StepContinuation2(VoiceSession service, ContinuationImpl completion) {
        super(completion);
        this.host = service;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resumption records the value, sets the sign bit of label and re-enters endVoice with
        // null and zero arguments plus this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.endVoice(null, 0L, 0L, this);
    }
}
