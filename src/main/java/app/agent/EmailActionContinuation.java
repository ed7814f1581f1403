/*
 * Holds L$0, the result and the label for MiriEmailActions.checkAccountKnown. invokeSuspend stores
 * the result, sets label's sign bit and re-enters checkAccountKnown with three null arguments and
 * itself, so that method must read what it needs from this object.
 */
package app.agent;

public final class EmailActionContinuation extends B5.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final MiriEmailActions this$0;

    public EmailActionContinuation(MiriEmailActions miriEmailActions, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = miriEmailActions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAccountKnown(null, null, null, this);
    }
}
