/*
 * Saved frame for the static suspending BrowserClient.callTool. When resumed, it stores the
 * result, sets the sign bit of label and re-enters callTool with null and zero arguments and this
 * frame, so the tool call continues from its last suspension.
 */
package app.agent3;

import A5.ContinuationImpl;
import app.agent2.WorkspaceGateway;
import y5.Continuation;

import java.util.LinkedHashMap;

public final class ToolCallContinuation extends ContinuationImpl {
    public WorkspaceGateway provider;
    public LinkedHashMap arguments;
    public BrowserClient router;
    public String toolName;
    public String runId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BrowserClient.callTool(null, null, null, null, null, 0, this);
    }

    public ToolCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
