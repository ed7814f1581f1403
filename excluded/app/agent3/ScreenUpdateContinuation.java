/*
 * Saved frame for the suspending HiddenBrowser.getStatus. On resume it records the result, sets
 * the sign bit of label and re-enters getStatus with this frame.
 */
package app.agent3;

import A5.ContinuationImpl;

public final class ScreenUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenBrowser owner;

    public ScreenUpdateContinuation(HiddenBrowser owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStatus(this);
    }
}
