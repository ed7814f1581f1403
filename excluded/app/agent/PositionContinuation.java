/*
 * Suspension frame for HiddenBrowserTool.tapNode. Its fields carry tapNode's intermediate state
 * across suspensions, and this$0 is the tool that resumes.
 */
package app.agent;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Pair L$5;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public PositionContinuation(HiddenBrowserTool hiddenBrowserTool, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit so tapNode knows it is being re-entered with this frame and not
        // called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tapNode(null, this);
    }
}
