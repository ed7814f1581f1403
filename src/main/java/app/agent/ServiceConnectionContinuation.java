/*
 * Holds a component name, a session, the result and the label for BrowserSession.connect.
 * invokeSuspend stores the result, sets label's sign bit and calls connect(false, this), then
 * returns COROUTINE_SUSPENDED whatever connect returned.
 */
package app.agent;

import android.content.ComponentName;

public final class ServiceConnectionContinuation extends B5.c_2 {
    public ComponentName component;
    public Object result;
    public BrowserSession session;
    public int label;
    public final BrowserSession this$0;

    public ServiceConnectionContinuation(BrowserSession browserSession, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = browserSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.this$0.connect(false, this);
        return A5.a_2.COROUTINE_SUSPENDED;
    }
}
