// Stand-in for the producer lambda of androidx.compose.runtime.collectAsState(flow, context) (renamed):
// collects the flow into the produced state, in the given context unless it is empty.
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class StateEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final CoroutineContext context;
    private final Flow<?> flow;

    public StateEffect() { this(null, null, null); }

    public StateEffect(java.lang.Object context, java.lang.Object flow, java.lang.Object continuation) {
        this.context = (CoroutineContext) context;
        this.flow = (Flow<?>) flow;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public Object invoke(Object produceScope, Object continuation) {
        final app.node.MutableState state = (app.node.MutableState) produceScope;
        final FlowCollector collector = (value, k) -> { state.setValue(value); return kotlin.Unit.INSTANCE; };
        if (context == null || context == EmptyCoroutineContext.INSTANCE) {
            return ((Flow) flow).collect(collector, (Continuation) continuation);
        }
        kotlin.jvm.functions.Function2 block = (scope, k) -> ((Flow) flow).collect(collector, (Continuation) k);
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
