/*
 * Holds a pipeline, a TaskTracker, two more values, the result and the label for
 * AgentPipeline.runPipeline. invokeSuspend stores the result, sets label's sign bit and calls the
 * static runPipeline with the owning pipeline, three nulls and itself.
 */
package app.agent;

public final class PipelineContinuation extends B5.c_2 {
    public AgentPipeline L$0;
    public TaskTracker L$1;
    public V5.s_2 L$2;
    public j2.m_2 L$3;
    public Object result;
    public int label;
    public final AgentPipeline this$0;

    public PipelineContinuation(AgentPipeline agentPipeline, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = agentPipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AgentPipeline.runPipeline(this.this$0, null, null, null, this);
    }
}
