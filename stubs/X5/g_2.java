// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed, build A): c = emit.
package X5;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object c(Object value, y5.c_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return c(value, U5.Bridge.y5(continuation));
    }
}
