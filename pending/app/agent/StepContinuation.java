/*
 * Suspension frame for AgentSession.step, holding the resume state and the owning session.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public AgentSession L$0;
    public Object result;
    public int label;
    public final AgentSession this$0;

    public StepContinuation(AgentSession agentSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks label as a resumption, so step continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(this);
    }
}
