// Glue: the MutableStateFlow that the renamed factories (X5/Y5.K_2.b, StateCells.of) make. It hands every
// call on to a real kotlinx MutableStateFlow, so Java writes and Kotlin collectors see the same state.
package U5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateFlowImpl implements X5.V_2, X5.D_2, Y5.V_2, flow.MutableStateFlow, flow.FlowHolder, flow.ObservableState,
        flow.ObservableValue, app.flow.StateCell {
    public final MutableStateFlow delegate;

    public StateFlowImpl(Object initial) {
        this.delegate = StateFlowKt.MutableStateFlow(initial);
    }

    private StateFlowImpl(MutableStateFlow delegate, boolean view) {
        this.delegate = delegate;
    }

    /** A view over a flow the Kotlin side made: reads and writes go to that same flow. */
    public static StateFlowImpl over(MutableStateFlow flow) {
        return flow instanceof StateFlowImpl ? (StateFlowImpl) flow : new StateFlowImpl(flow, true);
    }

    @Override public Object getValue() { return delegate.getValue(); }

    @Override @SuppressWarnings("unchecked") public void setValue(Object value) { delegate.setValue(value); }

    @Override @SuppressWarnings("unchecked") public boolean compareAndSet(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override public boolean i(Object expect, Object update) { return compareAndSet(expect, update); }

    /** updateState(expect, value): a null expect sets unconditionally. */
    @Override public void k(Object expect, Object value) {
        if (expect == null) setValue(value); else compareAndSet(expect, value);
    }

    @Override public void j(Object value) { setValue(value); }

    @Override public void update(Object expect, Object value) { k(expect, value); }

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
