/*
 * Suspension state for RoutineScheduler.refresh, keeping connection info, name, value, session id
 * and the scheduler across suspension. invokeSuspend saves the resumed value, sets label's sign
 * bit and re-enters refresh with nulls for all three arguments.
 */
package app.voice;

import app.talvalix.text.ConnectionInfo;

public final class ContinuationK2 extends B5.c_2 {
    public ConnectionInfo info;
    public String name;
    public String sessionId;
    public RoutineScheduler scheduler;
    public final RoutineScheduler owner;
    public Object result;
    public String value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, null, null, this);
    }

    public ContinuationK2(RoutineScheduler routineScheduler, B5.c_2 continuation) {
        super(continuation);
        this.owner = routineScheduler;
    }
}
