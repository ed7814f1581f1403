/*
 * Saved frame for the suspending HiddenBrowser.loadScript. On resume it stores the incoming
 * result, sets the sign bit of label_ and re-enters loadScript with null arguments, which
 * continues from this frame.
 */
package app.agent3;

import A5.ContinuationImpl;

public final class ScreenRefreshContinuation extends ContinuationImpl {
    public HiddenBrowser cachedScreen;
    public String id;
    public String name;
    public String label;
    public Object result;
    public int label_;
    public final HiddenBrowser screen;

    public ScreenRefreshContinuation(HiddenBrowser screen, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The state counter is label_, because label is taken by a String field.
        this.label_ |= Integer.MIN_VALUE;
        return this.screen.loadScript(null, null, null, this);
    }
}
