/*
 * Calls AgentRuntime.respond again with three nulls and this object, after storing the resumed
 * value in result and setting the sign bit of label.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ResponseContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.respond(null, null, null, this);
    }
}
