/*
 * Resumes the static AgentRuntime.requestToken, passing the runtime, three nulls and itself. id,
 * reason and value are where earlier arguments can be read back.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public String id;
    public String reason;
    public String value;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public TokenContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label are kept while the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return AgentRuntime.requestToken(this.runtime, null, null, null, this);
    }
}
