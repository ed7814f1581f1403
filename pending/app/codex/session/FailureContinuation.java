/*
 * Continuation for AgentRuntime.fail, which takes no argument but this object. Resuming stores the
 * incoming value, sets the sign bit of label and calls fail again.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FailureContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Mutex lock;
    public String message;
    public Exception error;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public FailureContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps any earlier step number in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.fail(this);
    }
}
