/*
 * Frame for ActionPlanner.readScreen. invokeSuspend keeps the resumed value in screen, sets the
 * sign bit of state and calls readScreen again with this frame.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SContinuation extends ContinuationImpl {
    public Object screen;
    public ActionPlanner savedPipeline;
    public int state;
    public final ActionPlanner planner;
    public SContinuation(ActionPlanner planner, ContinuationImpl continuation) {
    super(continuation);
    this.planner = planner;
}

@Override public final Object invokeSuspend(java.lang.Object screen) {
        this.state = state | Integer.MIN_VALUE;
        this.screen = screen;
        return planner.readScreen(this);
}
}
