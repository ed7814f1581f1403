/*
 * Calls AgentRuntime.flush again after a suspension, with null for both regular arguments. result
 * keeps the value the coroutine was resumed with.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public FlushContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.flush(null, null, this);
    }
}
