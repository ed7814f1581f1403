/*
 * Resume frame for HiddenBrowserTool.setText that keeps a string, a serializable value and four
 * object slots while suspended. Resuming stores the value, flags label's sign bit and re-enters
 * setText with itself.
 */
package app.agent;

import java.io.Serializable;

public final class StateCheckContinuation extends B5.c_2 {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Object L$3;
    public Serializable L$4;
    public Object L$5;
    public int label;
    public Object result;
    public final HiddenBrowserTool this$0;

    public StateCheckContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setText(null, this);
    }
}
