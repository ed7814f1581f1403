/*
 * Suspended-state holder for the step method b of a SummaryGenerator, keeping the resumed value
 * and progress label.
 */
package app.voice;

import app.tasks.SummaryGenerator;

public final class ToolCallContinuation extends B5.c_2 {
    public Object input;
    public int labelState;
    public final SummaryGenerator step;

    public ToolCallContinuation(SummaryGenerator generator, z5.c_2 continuation) {
        super(continuation);
        this.step = generator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelState |= Integer.MIN_VALUE;
        // Re-enters b with a null first argument; the set top bit of labelState marks this as a
        // resume of the saved step.
        return this.step.b(null, this);
    }
}
