/*
 * Holds a long, two BrowserSession slots, a string, the result and the label for
 * BrowserSession.awaitSession. invokeSuspend stores the result, sets label's sign bit and returns
 * what awaitSession gives when re-entered with this object.
 */
package app.agent;

public final class SessionContinuation extends B5.c_2 {
    public long J$0;
    public BrowserSession L$0;
    public BrowserSession L$1;
    public String L$2;
    public Object result;
    public int label;
    public final BrowserSession this$0;

    public SessionContinuation(BrowserSession browserSession, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = browserSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitSession(this);
    }
}
