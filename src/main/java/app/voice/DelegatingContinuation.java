/*
 * Resume state for SummaryGenerator.generate. It keeps the generator, stores the resumed value,
 * marks label's sign bit and calls generate(null, this) so the method continues from its saved
 * label.
 */
package app.voice;

import app.tasks.SummaryGenerator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public final SummaryGenerator generator;
    public Object result;

    public int label;

    public DelegatingContinuation(SummaryGenerator summaryGenerator, Continuation continuation) {
        super(continuation);
        this.generator = summaryGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generator.generate(null, this);
    }
}
