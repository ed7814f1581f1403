/*
 * Suspension frame for SummaryGenerator.summarize. Resuming stores the result, sets the sign bit
 * of resumeState, and re-enters summarize with a null argument and this frame.
 */
package app.voice;

import app.tasks.SummaryGenerator;

/* Continuation frame for SummaryGenerator.summarize. */
public final class SummaryContinuation extends B5.c_2 {
    public Object result;
    public int resumeState;
    public final SummaryGenerator outer;

    public SummaryContinuation(SummaryGenerator summaryGenerator, z5.c_2 continuation) {
        super(continuation);
        this.outer = summaryGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.summarize(null, this);
    }
}
