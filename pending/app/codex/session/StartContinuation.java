/*
 * Resumes AgentRuntime.start with a null first argument and this object, after saving the
 * delivered value and setting the top bit of label.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public StartContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.start(null, this);
    }
}
