// Stand-in for kotlinx.coroutines.internal.ContextScope (renamed, build A); in some files the same name is
// kotlinx.coroutines.flow.internal.CombineKt (a = combineInternal).
package Z5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class c_2 implements U5.AnyScope {
    public final CoroutineContext a;

    public c_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + a + ')';
    }

    /** CombineKt.combineInternal(collector, flows, arrayFactory, transform) with R8's argument order. */
    @SuppressWarnings("unchecked")
    public static Object a(Function0 arrayFactory, Function3 transform, FlowCollector collector,
            Continuation continuation, Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, U5.Bridge.receiving(transform),
                continuation);
    }
}
