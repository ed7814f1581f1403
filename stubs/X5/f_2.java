// Stand-in for kotlinx.coroutines.flow.Flow (renamed, build A): b = collect. collect from Kotlin and the
// real library lands in b with the collector and continuation seen under the renamed names.
package X5;

public interface f_2 extends kotlinx.coroutines.flow.Flow {
    Object b(g_2 collector, y5.c_2 continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return b(U5.Bridge.x5(collector), U5.Bridge.y5(continuation));
    }
}
