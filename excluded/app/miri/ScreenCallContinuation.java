/*
 * Resume record for VoiceJudge.screenCall: invokeSuspend keeps the resumed value in result, marks
 * label and calls screenCall again with this object, passing null as the second argument.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

/** Continuation that records resumptions of [VoiceJudge.screenCall]. */
public final class ScreenCallContinuation extends ContinuationImpl {
    public Serializable arg1;
    public Serializable arg2;
    public VoiceJudge target;
    public Object result;
    public final VoiceJudge owner;
    public int label;
    public J5.x_2 ref1, ref2;
    public long savedTime;
    public ScreenCallContinuation(VoiceJudge owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets only the sign bit; the lower bits of label stay as they were.
        label |= Integer.MIN_VALUE;
        return VoiceJudge.screenCall(owner, null, this);
    }
}
