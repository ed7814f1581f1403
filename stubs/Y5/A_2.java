// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (renamed): a = collector, b = collectContext.
package Y5;

public class A_2 {
    public final kotlinx.coroutines.flow.FlowCollector a;
    public final kotlin.coroutines.CoroutineContext b;

    public A_2(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.CoroutineContext collectContext) {
        this.a = collector;
        this.b = collectContext;
    }
}
