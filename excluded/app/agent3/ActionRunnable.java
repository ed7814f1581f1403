/*
 * Keeps the state of HiddenBrowser.awaitSettled across suspension. On resumption, invokeSuspend
 * stores the incoming result and calls awaitSettled again with this frame and zero for both time
 * arguments.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionRunnable extends ContinuationImpl {
    public J5.t_2 flagA;
    public J5.t_2 flagB;
    public long midTime;
    public int state;
    public long endTime;
    public Object result;
    public String label;
    public HiddenBrowser savedOwner;
    public final HiddenBrowser owner;
    public long startTime;
    public ActionRunnable(HiddenBrowser owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        // The sign bit of state flags this frame as resumed. The rest of state keeps the step to
        // go on from.
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.awaitSettled(0L, 0L, this);
}
}
