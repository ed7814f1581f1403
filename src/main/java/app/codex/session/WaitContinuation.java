/*
 * Continuation for AgentRuntime.awaitReady, which takes only this object. Resuming saves the
 * delivered value, marks label with its top bit and calls awaitReady again.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public WaitContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.awaitReady(this);
    }
}
