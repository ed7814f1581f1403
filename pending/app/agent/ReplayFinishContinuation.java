/*
 * Resume frame for SessionTools.finishReplay that keeps the tools, a string and two ints while
 * suspended. Resuming records the value, flags label's sign bit and calls finishReplay with
 * itself.
 */
package app.agent;

public final class ReplayFinishContinuation extends B5.c_2 {
    public SessionTools L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final SessionTools this$0;

    public ReplayFinishContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishReplay(null, this);
    }
}
