/*
 * Continuation for the static AgentRuntime.streamEvents, which gets the runtime explicitly, plus a
 * null and this object. events, payload, item, id and iterator are fields a resumed call can read.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class StreamContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Object events;
    public Object payload;
    public Object item;
    public String id;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public StreamContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentRuntime.streamEvents(this.runtime, null, this);
    }
}
