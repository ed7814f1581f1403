/*
 * Keeps the block, log file, tracker, tool result, scope and operator of
 * WebOperator.resumeAfterHandOver across suspension. Its tracker is app.agent.TaskTracker, not the
 * one in this package. On resumption, invokeSuspend stores the result and calls the static method
 * with the owner, five nulls and this frame.
 */
package app.agent3;

import app.agent.TaskTracker;

import app.agent2.ToolResult;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class OContinuation extends ContinuationImpl {
    public Function2 block;
    public File logFile;
    public TaskTracker tracker;
    public ToolResult report;
    public CoroutineScope channel;
    public int state;
    public WebOperator agent;
    public Object result;
    public final WebOperator owner;
    public OContinuation(WebOperator owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return WebOperator.resumeAfterHandOver(owner, null, null, null, null, null, this);
}
}
