/*
 * Suspension state for RoutineScheduler.pause, keeping connection info, the e6.a_2 lock, the mutex
 * and the scheduler across suspension. On resume it stores the value, sets label's sign bit and
 * re-enters pause with a null argument.
 */
package app.voice;

import app.talvalix.text.ConnectionInfo;

public final class ContinuationL2 extends B5.c_2 {
    public ConnectionInfo info;
    public e6.a_2 lock;
    public K5.t_2 mutex;
    public final RoutineScheduler owner;
    public Object result;
    public RoutineScheduler scheduler;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pause(null, this);
    }

    public ContinuationL2(RoutineScheduler routineScheduler, B5.c_2 continuation) {
        super(continuation);
        this.owner = routineScheduler;
    }
}
