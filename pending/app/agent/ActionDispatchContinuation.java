/*
 * Resume frame for SessionTools.dispatch that keeps the tools, an object, a J5.a_2 value and two
 * ints while suspended. Resuming stores the value, sets label's sign bit and calls dispatch with
 * itself.
 */
package app.agent;

public final class ActionDispatchContinuation extends B5.c_2 {
    public SessionTools L$0;
    public Object L$1;
    public J5.a_2 L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final SessionTools this$0;

    public ActionDispatchContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, null, null, this);
    }
}
