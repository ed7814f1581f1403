/*
 * Holds the suspension state for SummaryGenerator.b. On resume it records the result, sets the top
 * bit of state, and calls b again with null and itself.
 */
package app.tasks;

public final class FlowCollectContinuation extends B5.c_2 {
    public Object result;
    public final SummaryGenerator owner;
    public int state;

    public FlowCollectContinuation(SummaryGenerator summaryGenerator, z5.c_2 continuation) {
        super(continuation);
        this.owner = summaryGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
