/*
 * Saved frame for the static suspending BrowserClient.loadPage. Resuming stores the result, sets
 * the sign bit of label and calls loadPage again with null and false arguments and this frame.
 */
package app.agent3;

import A5.ContinuationImpl;
import y5.Continuation;

public final class PageLoadContinuation extends ContinuationImpl {
    public int page;
    public String cursor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BrowserClient.loadPage(null, null, null, null, null, null, false, this);
    }

    public PageLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
