/*
 * Resume frame for the static SessionTools.call, with no saved locals. Resuming stores the value,
 * flags label's sign bit and re-enters call.
 */
package app.agent;

public final class SimpleCallContinuation extends B5.c_2 {
    public Object result;
    public int label;

    public SimpleCallContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionTools.call(null, this);
    }
}
