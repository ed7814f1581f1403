/*
 * Keeps the suspended state of WebOperator.runParallel: an array of ToolResult values, an
 * ArrayList of ToolResult and a single ToolResult, with the resumed result in x.
 */
package app.agent3;

import app.agent2.ToolResult;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public ToolResult[] listName;
    public ArrayList<ToolResult> repository;
    public ToolResult value;
    public Object x;
    public int flags;
    public final WebOperator timer;

    public MapContinuation(WebOperator webOperator, Continuation continuation) {
        super(continuation);
        this.timer = webOperator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.x = $result;
        this.flags |= Integer.MIN_VALUE;
        // Re-entry passes null for both of runParallel's arguments; the sign bit tells it to
        // continue from this object.
        return this.timer.runParallel(null, null, this);
    }
}
