/*
 * Holds the values for MiriEmailActions.execute: a ConnectionRequest in L$1, plain objects in L$0
 * and L$2 to L$4, two Serializable slots, the int I$0, the result and the label. invokeSuspend
 * stores the result, sets label's sign bit and re-enters execute with a null first argument and
 * this object.
 */
package app.agent;

import app.talvalix.text.ConnectionRequest;
import java.io.Serializable;

public final class EmailActionContinuation2 extends B5.c_2 {
    public Object L$0;
    public ConnectionRequest L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Serializable L$5;
    public Serializable L$6;
    public int I$0;
    public Object result;
    public int label;
    public final MiriEmailActions this$0;

    public EmailActionContinuation2(MiriEmailActions miriEmailActions, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = miriEmailActions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
