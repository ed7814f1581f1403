/*
 * Holds the result and the label for StateTracker.canSync; invokeSuspend stores the result, sets
 * label's sign bit and returns what canSync gives when re-entered with this object.
 */
package app.agent;

public final class StateContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public final StateTracker this$0;

    public StateContinuation(StateTracker stateTracker, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = stateTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.canSync(this);
    }
}
