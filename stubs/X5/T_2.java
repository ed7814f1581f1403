// Stand-in for kotlinx.coroutines.flow.SharedFlow (renamed, build A).
package X5;

public interface T_2 extends kotlinx.coroutines.flow.SharedFlow, f_2 {
    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return b(U5.Bridge.x5(collector), U5.Bridge.y5(continuation));
    }
}
