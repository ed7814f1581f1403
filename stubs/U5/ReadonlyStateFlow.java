// Glue: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow makes) over a real StateFlow, field a.
package U5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class ReadonlyStateFlow implements StateFlow, X5.T_2, Y5.T_2 {
    public final StateFlow a;
    /** The same flow as a, under the name some files read it by. */
    public final StateFlow flow;

    public ReadonlyStateFlow(StateFlow flow) {
        this.a = flow;
        this.flow = flow;
    }

    @Override public Object getValue() { return a.getValue(); }

    @Override public List getReplayCache() { return a.getReplayCache(); }

    @Override @SuppressWarnings("unchecked") public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }

    @Override public Object b(X5.g_2 collector, y5.c_2 continuation) { return collect(collector, continuation); }

    @Override public Object a(Y5.g_2 collector, z5.c_2 continuation) { return collect(collector, continuation); }
}
