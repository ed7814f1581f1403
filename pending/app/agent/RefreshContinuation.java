/*
 * Suspension frame for CalendarRepository.refresh. It keeps refresh's progress across suspensions,
 * together with the repository that owns the call.
 */
package app.agent;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public CalendarRepository L$0;
    public List L$1;
    public CalendarRepository L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final CalendarRepository this$0;

    public RefreshContinuation(CalendarRepository calendarRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells refresh to pick up from this frame rather than begin again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, this);
    }
}
