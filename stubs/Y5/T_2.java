// Stand-in for kotlinx.coroutines.flow.SharedFlow (renamed, build B).
package Y5;

public interface T_2 extends kotlinx.coroutines.flow.SharedFlow, f_2 {
    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return a(U5.Bridge.y5c(collector), U5.Bridge.z5(continuation));
    }
}
