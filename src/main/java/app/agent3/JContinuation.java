/*
 * Frame for ServiceContext.resolve. invokeSuspend keeps the resumed value in ui, flags state with
 * its sign bit and calls resolve again with a null first argument and this frame.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JContinuation extends ContinuationImpl {
    public int state;
    public ServiceContext savedRunner;
    public String savedKey;
    public Object ui;
    public final ServiceContext owner;
    public JContinuation(ServiceContext owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object ui) {
        this.state = state | Integer.MIN_VALUE;
        this.ui = ui;
        return owner.resolve(null, this);
}
}
