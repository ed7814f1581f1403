/*
 * Suspended-state holder for ToolRunner.runTool, saving the runtime, run id and tool name between
 * suspensions.
 */
package app.voice;

import app.runs.ToolRunner;
import app.tasks.AgentRuntime;

public final class ToolRunContinuation extends B5.c_2 {
    public AgentRuntime graph;
    public int labelState;
    public Object result;
    public String runId;
    public String toolName;

    public ToolRunContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // With the top bit set, runTool takes this object as its resumed state, so the null
        // arguments passed here are not used.
        return ToolRunner.runTool(null, null, null, this);
    }
}
