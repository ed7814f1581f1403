// Stand-in for kotlinx.coroutines.flow.internal.CombineKt (renamed, build B): a = combineInternal, in
// R8's argument order (arrayFactory, transform, collector, continuation, flows).
package Y5;

public final class c_2 {
    private c_2() {}

    @SuppressWarnings("unchecked")
    public static Object a(kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform,
            kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation,
            kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, U5.Bridge.receiving(transform),
                continuation);
    }
}
