/*
 * Suspension state for SummaryGenerator.generate. invokeSuspend stores the resumed value, sets
 * label's sign bit and re-enters generate with a null first argument.
 */
package app.voice;

import app.tasks.SummaryGenerator;

public final class ContinuationL4 extends B5.c_2 {
    public Object result;
    public final SummaryGenerator owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generate(null, this);
    }

    public ContinuationL4(SummaryGenerator summaryGenerator, z5.c_2 continuation) {
        super(continuation);
        this.owner = summaryGenerator;
    }
}
