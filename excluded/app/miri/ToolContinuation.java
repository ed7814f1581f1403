/*
 * Stores name, text, arguments and owner plus label and result for a suspended
 * DriveTimeTool.resolve. invokeSuspend saves the resumed value, sets the sign bit of label, and
 * calls resolve on tool with two nulls and itself.
 */
package app.miri;

public final class ToolContinuation extends A5.c_2 {
    public String name;
    public java.lang.String text;
    public int label;
    public java.lang.Object result;
    public java.util.List arguments;
    public final DriveTimeTool tool;
    public DriveTimeTool owner;

    public ToolContinuation(DriveTimeTool tool, y5.c_2 continuation) {
        super(continuation);
        this.tool = tool;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return tool.resolve(null, null, this);
    }
}
