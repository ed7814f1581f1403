/*
 * Holds the resume value for AccessibilityTreeReader.runTool. invokeSuspend stores that value,
 * sets the top bit of labelBits, then calls runTool again with two null arguments and this object.
 */
package agent.a11y;

import app.agent2.ToolResult;

public final class ResumeStateB extends A5.c_2
{
    public Object value;
    public ToolResult flow;
    public Object result;
    public int labelBits;
    public final AccessibilityTreeReader parent;

    public ResumeStateB(AccessibilityTreeReader parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return parent.runTool(null, null, this);
    }
}
