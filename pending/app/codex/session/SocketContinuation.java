/*
 * Lets AgentRuntime.socket resume: the incoming value goes to result, label gains its sign bit and
 * socket is called with this object alone, which also holds a Mutex and one value.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SocketContinuation extends ContinuationImpl {
    public Object value;
    public Mutex state;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public SocketContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.socket(this);
    }
}
