/*
 * Holds resume state for AgentRuntime.processRun, which is called again with 0L as its long
 * argument. Fields such as process and timeoutMillis are where earlier values can be kept.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Process process;
    public long timeoutMillis;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ProcessContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the resume; the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processRun(0L, this);
    }
}
