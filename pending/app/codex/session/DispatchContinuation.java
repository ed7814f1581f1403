/*
 * Resumes AgentRuntime.dispatch by storing the value it is resumed with and calling dispatch again
 * with null for all three regular arguments.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public DispatchContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step number stays in the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.dispatch(null, null, null, this);
    }
}
