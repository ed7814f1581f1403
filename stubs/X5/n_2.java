// Stand-in for the collector of kotlinx.coroutines.flow withIndex (renamed, build A): emits IndexedValue(index++, value)
// to a, counting in the IntRef b.
package X5;

public class n_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector a;
    public final J5.v_2 b;

    public n_2(kotlinx.coroutines.flow.FlowCollector collector, J5.v_2 index) {
        this.a = collector;
        this.b = index;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int index = b.a++;
        if (index < 0) throw new ArithmeticException("Index overflow has happened");
        return a.emit(new kotlin.collections.IndexedValue(index, value), continuation);
    }
}
