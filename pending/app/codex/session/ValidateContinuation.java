/*
 * Continuation for AgentRuntime.validate: the resumed value is saved, label is flagged with
 * Integer.MIN_VALUE and validate is called again with null and this object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public Object config;
    public Object session;
    public Object value;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ValidateContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.validate(null, this);
    }
}
