/*
 * Suspension frame for CalendarRepository.fetch, carrying fetch's saved state and the owning
 * repository between suspensions.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String L$0;
    public CalendarRepository L$1;
    public Object result;
    public int label;
    public final CalendarRepository this$0;

    public FetchContinuation(CalendarRepository calendarRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks label as a resumption, so fetch continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
