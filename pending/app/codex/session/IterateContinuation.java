/*
 * Continuation for AgentRuntime.iterate, with room for an Iterator. Resuming stores the incoming
 * value, flags label with its top bit and calls iterate with only this object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IterateContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public IterateContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.iterate(this);
    }
}
