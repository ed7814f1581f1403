/*
 * Suspension frame for ObservationComparator.summarize: besides the resumed value and label, it
 * carries a comparator and a session across a suspension point, and resumption re-enters summarize
 * through the static entry with this frame.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummarySuspendContinuation extends ContinuationImpl {

    public ObservationComparator comparator;
    public CaptureSession session;
    public Object result;

    public int state;

    public final ObservationComparator owner;

    public SummarySuspendContinuation(ObservationComparator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming.
        this.state |= Integer.MIN_VALUE;
        return ObservationComparator.summarize(owner, null, this);
    }
}
