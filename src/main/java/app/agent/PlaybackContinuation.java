/*
 * Suspension frame for HiddenBrowserTool.waitForChange, keeping its waiting state and the owning
 * tool across suspensions.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PlaybackContinuation extends ContinuationImpl {
    public HiddenBrowserTool L$0;
    public String L$1;
    public Ref.BooleanRef L$2;
    public Ref.BooleanRef L$3;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public PlaybackContinuation(HiddenBrowserTool hiddenBrowserTool, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting label's sign bit tells waitForChange it is resumed with this frame, so it
        // continues from the saved point rather than restarting its wait.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForChange(0L, 0L, this);
    }
}
