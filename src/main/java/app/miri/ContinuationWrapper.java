/*
 * Re-enters VoiceSession.tick: invokeSuspend records the value it receives in result and passes
 * this wrapper back into tick.
 */
package app.miri;

import app.agent2.AgentEvent;

public final class ContinuationWrapper extends A5.c_2 {

    public Object result;

    public int state;

    public final VoiceSession source;

    public VoiceSession first;

    public AgentEvent second;

    public long offset;

    public ContinuationWrapper(VoiceSession voiceSession, A5.c_2 continuation) {
        super(continuation);
        this.source = voiceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.source.tick(this);
    }
}
