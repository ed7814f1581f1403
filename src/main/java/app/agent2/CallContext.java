package app.agent2;

/**
 * The continuation a suspended tool call (ToolExecutor.invokeTool) resumes with the tool's answer.
 */
public interface CallContext extends kotlin.coroutines.Continuation<Object> {
}
