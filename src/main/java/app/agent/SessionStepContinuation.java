/*
 * Holds a long, two BrowserSession slots, a string, an ArrayList, the result and the label for
 * BrowserSession.resumeStep. invokeSuspend stores the result, sets label's sign bit and re-enters
 * resumeStep with a null argument and this object.
 */
package app.agent;

import java.util.ArrayList;

public final class SessionStepContinuation extends B5.c_2 {
    public long J$0;
    public BrowserSession L$0;
    public BrowserSession L$1;
    public String L$2;
    public ArrayList L$3;
    public Object result;
    public int label;
    public final BrowserSession this$0;

    public SessionStepContinuation(BrowserSession browserSession, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = browserSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeStep(null, this);
    }
}
