/*
 * Holds resume state for AgentRuntime.configure. On resumption it stores the incoming value and
 * calls configure again, passing null for both regular arguments and itself as the continuation.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import u5.u_2;

public final class ConfigContinuation extends ContinuationImpl {
    public Object config;
    public Object options;
    public Object session;
    public Object input;
    public u_2 items;
    public String model;
    public String id;
    public AccessChoice choice;
    public String name;
    public AgentRuntime agent;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ConfigContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so a label of 0 becomes Integer.MIN_VALUE and its low bits
        // still read 0.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.configure(null, null, this);
    }
}
