/*
 * Saved frame for the suspending HiddenBrowser.awaitDisplaySize. Resuming stores the value in
 * result_ (result is an int field here), sets the sign bit of label and re-enters awaitDisplaySize
 * with this frame.
 */
package app.agent3;

import A5.ContinuationImpl;

public final class ScreenSizeContinuation extends ContinuationImpl {
    public HiddenBrowser owner;
    public int resultCode;
    public int result;
    public Object result_;
    public int label;
    public final HiddenBrowser screen;

    public ScreenSizeContinuation(HiddenBrowser screen, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        this.label |= Integer.MIN_VALUE;
        return this.screen.awaitDisplaySize(this);
    }
}
