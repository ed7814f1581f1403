// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (renamed): a = collector, b = collectContext.
// Emits hand on to the wrapped collector; releaseIntercepted has nothing to release here.
package Y5;

public class A_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector a;
    public final kotlin.coroutines.CoroutineContext b;

    public A_2(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.CoroutineContext collectContext) {
        this.a = collector;
        this.b = collectContext;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return a.emit(value, continuation);
    }

    public void releaseIntercepted() {
    }
}
