/*
 * Resume frame for AgentPipeline.collectElements that keeps a list, one WebTaskResult and an array
 * of them across suspensions. Resuming stores the value, sets label's sign bit and re-enters
 * collectElements with itself.
 */
package app.agent;

import app.talvalix.text.WebTaskResult;
import java.util.ArrayList;

public final class ElementArrayContinuation extends B5.c_2 {
    public ArrayList L$0;
    public WebTaskResult L$1;
    public WebTaskResult[] L$2;
    public Object result;
    public int label;
    public final AgentPipeline this$0;

    public ElementArrayContinuation(AgentPipeline agentPipeline, z5.c_2 continuation) {
        super(continuation);
        this.this$0 = agentPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectElements(null, null, this);
    }
}
