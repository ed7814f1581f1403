/*
 * Resumes AgentRuntime.close: invokeSuspend saves the delivered value, flags the resume in label
 * and calls close again with this object as its only non-null argument.
 */
package app.codex.session;

import J5.t_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public String id;
    public String reason;
    public Object value;
    public t_2 flag;
    public long timeout;
    public int attempts;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public CloseContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without changing the lower bits, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.close(null, null, this);
    }
}
