/*
 * Holds the result and the label for AgentPipeline.executeStep. invokeSuspend stores the result,
 * sets label's sign bit and returns what executeStep gives when re-entered with two null arguments
 * and this object.
 */
package app.agent;

public final class AgentStepContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public final AgentPipeline this$0;

    public AgentStepContinuation(AgentPipeline agentPipeline, z5.c_2 continuation) {
        super(continuation);
        this.this$0 = agentPipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeStep(null, null, this);
    }
}
