/*
 * Continuation for AgentRuntime.retry. On resume the value is saved, label gets its top bit and
 * retry runs again with three nulls, so id, text and value are the only places left for earlier
 * arguments.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public String id;
    public String text;
    public String value;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public RetryContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.retry(null, null, null, this);
    }
}
