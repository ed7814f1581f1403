/*
 * Suspension state for WakeWordController.scheduleNext. arg1 to arg3 keep values across the
 * suspension. On resume it stores the result, sets label's sign bit and re-enters scheduleNext
 * with nulls for its two arguments.
 */
package app.voice;

public final class ContinuationG2 extends B5.c_2 {
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public final WakeWordController owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleNext(null, null, this);
    }

    public ContinuationG2(WakeWordController wakeWordController, z5.c_2 continuation) {
        super(continuation);
        this.owner = wakeWordController;
    }
}
