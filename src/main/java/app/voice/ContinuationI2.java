/*
 * Suspension state for the static RoutineScheduler.schedule, keeping connection info, options, a
 * scheduler reference, a step counter and a first value across suspensions. On resume it stores
 * the value, sets label's sign bit and re-enters schedule with nulls and 0 in place of its
 * arguments.
 */
package app.voice;

import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.ConnectionOptions;

public final class ContinuationI2 extends B5.c_2 {
    public ConnectionInfo info;
    public RoutineScheduler memory;
    public final RoutineScheduler owner;
    public Object result;
    public ConnectionOptions options;
    public Object first;
    public int step;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoutineScheduler.schedule(this.owner, null, null, 0, this);
    }

    public ContinuationI2(RoutineScheduler routineScheduler, B5.c_2 continuation) {
        super(continuation);
        this.owner = routineScheduler;
    }
}
