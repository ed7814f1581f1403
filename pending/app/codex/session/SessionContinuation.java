/*
 * Holds resume state for AgentRuntime.openSession. invokeSuspend saves the value it receives, sets
 * bit 31 of label and calls openSession with six null arguments and itself. config, options,
 * session, id, state and resumed are fields that call can read.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Object config;
    public Object options;
    public Object session;
    public String id;
    public Object state;
    public Object value;
    public boolean resumed;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public SessionContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.openSession(null, null, null, null, null, null, this);
    }
}
