/*
 * Lets AgentRuntime.connect resume: the delivered value goes into result, label gains its sign bit
 * and connect is called again with four nulls and this object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ConnectContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.connect(null, null, null, null, this);
    }
}
