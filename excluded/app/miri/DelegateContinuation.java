/*
 * Holds the state of a suspended ScreenshotTool.capture call: the flag, delegate and file slots
 * plus label and result. invokeSuspend saves the resumed value and calls capture again, passing
 * itself.
 */
package app.miri;

public final class DelegateContinuation extends A5.c_2 {
    public boolean flag;
    public ScreenshotTool delegate;
    public java.io.File file;
    public int label;
    public java.lang.Object result;
    public final ScreenshotTool owner;

    public DelegateContinuation(ScreenshotTool owner, y5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Only the sign bit changes; the lower 31 bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.capture(null, null, this);
    }
}
