/*
 * Resume frame for SessionTools.click that keeps the tools and one string while suspended.
 * Resuming stores the value, sets label's sign bit and re-enters click with itself.
 */
package app.agent;

public final class ClickContinuation extends B5.c_2 {
    public SessionTools L$0;
    public String L$1;
    public Object result;
    public int label;
    public final SessionTools this$0;

    public ClickContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.click(null, this);
    }
}
