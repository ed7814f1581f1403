/*
 * Saved frame for the suspending HiddenBrowser.dispatch. Resuming stores the result, sets the sign
 * bit of label and calls dispatch again with null arguments and this frame.
 */
package app.agent3;

import A5.ContinuationImpl;
import y5.Continuation;

public final class ScreenStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenBrowser owner;

    public ScreenStepContinuation(HiddenBrowser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, this);
    }
}
