/*
 * Resumes AgentRuntime.reconnect, which takes only this continuation. result holds the resumed
 * value and session is a field for state kept between suspensions.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public Object session;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ReconnectContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the resume.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.reconnect(this);
    }
}
