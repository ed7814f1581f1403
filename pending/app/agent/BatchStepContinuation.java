/*
 * Resume frame for the static AgentPipeline.runBatch that keeps the pipeline, a list and an
 * element node while suspended. Resuming stores the value, flags label's sign bit and re-enters
 * runBatch.
 */
package app.agent;

import app.talvalix.text.ElementNode;
import java.util.List;

public final class BatchStepContinuation extends B5.c_2 {
    public AgentPipeline L$0;
    public List L$1;
    public ElementNode L$2;
    public int label;
    public Object result;

    public BatchStepContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentPipeline.runBatch(null, null, null, null, null, null, this);
    }
}
