/*
 * Saved frame for the suspending HiddenBrowser.swipe. When resumed, it stores the result, sets the
 * sign bit of label and calls swipe again with zero arguments, so swipe resumes from this frame.
 */
package app.agent3;

import A5.ContinuationImpl;

public final class ScreenLayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenBrowser owner;

    public ScreenLayoutContinuation(HiddenBrowser owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.swipe(0.0F, 0.0F, 0.0F, 0.0F, 0L, this);
    }
}
