/*
 * Resumption frame for VoiceJudge.judge, with slots for two serializable values, two references
 * and a start time in milliseconds.
 */
package app.voice;

import java.io.Serializable;

public final class ScreenOfferContinuation extends B5.c_2 {
    public VoiceJudge session;
    public Serializable firstValue;
    public Serializable secondValue;
    public K5.x_2 firstRef;
    public K5.x_2 secondRef;
    public long startedAtMillis;
    public Object result;
    public int state;
    public final VoiceJudge owner;

    public ScreenOfferContinuation(VoiceJudge owner, B5.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state (the same bit as 0x80000000 in the other frames), then calls
        // the static judge with owner, a null argument and this frame.
        state |= Integer.MIN_VALUE;
        return VoiceJudge.judge(owner, null, this);
    }
}
