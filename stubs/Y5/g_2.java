// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed, build B): b = emit.
package Y5;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object b(Object value, z5.c_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return b(value, U5.Bridge.z5(continuation));
    }
}
