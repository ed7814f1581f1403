/*
 * Keeps the int counters, two references, the step and choice being replayed and several untyped
 * values of ActionPlanner.replayStep across suspension. On resumption, invokeSuspend records the
 * result, marks state with its sign bit and calls replayStep with a null first argument and this
 * frame.
 */
package app.agent3;

import app.agent2.AppRouteStep;
import app.agent2.Choice;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UContinuation extends ContinuationImpl {
    public int total;
    public ActionPlanner pipeline;
    public int index;
    public J5.x_2 bestRef;
    public Object value;
    public int phase;
    public J5.x_2 resultRef;
    public int state;
    public Choice config;
    public Object result;
    public Object current;
    public int count;
    public AppRouteStep step;
    public final ActionPlanner owner;
    public Object pending;
    public UContinuation(ActionPlanner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.replayStep(null, this);
}
}
