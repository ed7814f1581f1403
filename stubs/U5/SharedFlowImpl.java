// Glue: the MutableSharedFlow that the renamed factories (X5/Y5.K_2.a) make, handing every call on to a
// real kotlinx MutableSharedFlow.
package U5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public class SharedFlowImpl implements X5.J_2, X5.D_2, Y5.J_2 {
    public final MutableSharedFlow delegate;

    public SharedFlowImpl(MutableSharedFlow delegate) {
        this.delegate = delegate;
    }

    /** MutableSharedFlow$default: mask bit 1 = replay, 2 = extraBufferCapacity, 4 = onBufferOverflow default. */
    public static SharedFlowImpl create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = BufferOverflow.SUSPEND;
        return new SharedFlowImpl(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    @Override @SuppressWarnings("unchecked") public Object emit(Object value, Continuation continuation) {
        return delegate.emit(value, continuation);
    }

    @Override @SuppressWarnings("unchecked") public boolean tryEmit(Object value) { return delegate.tryEmit(value); }

    @Override public boolean q(Object value) { return tryEmit(value); }

    @Override public StateFlow getSubscriptionCount() { return delegate.getSubscriptionCount(); }

    @Override public void resetReplayCache() { delegate.resetReplayCache(); }

    @Override public List getReplayCache() { return delegate.getReplayCache(); }

    @Override @SuppressWarnings("unchecked") public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override public Object b(X5.g_2 collector, y5.c_2 continuation) { return collect(collector, continuation); }

    @Override public Object a(Y5.g_2 collector, z5.c_2 continuation) { return collect(collector, continuation); }

    @Override public String toString() { return delegate.toString(); }
}
