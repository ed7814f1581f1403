// Stand-in for kotlinx.coroutines.flow.Flow (renamed, build B): a = collect. collect from Kotlin and the
// real library lands in a with the collector and continuation seen under the renamed names.
package Y5;

public interface f_2 extends kotlinx.coroutines.flow.Flow {
    Object a(g_2 collector, z5.c_2 continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return a(U5.Bridge.y5c(collector), U5.Bridge.z5(continuation));
    }
}
