// Stand-in for kotlinx.coroutines.flow StateFlowKt/SharedFlowKt merged statics (renamed, build B):
// b = MutableStateFlow(value), g = asStateFlow, a = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask).
package Y5;

public final class K_2 {
    private K_2() {}

    public static U5.StateFlowImpl b(Object value) {
        return new U5.StateFlowImpl(value);
    }

    /** asStateFlow. */
    public static <T> kotlinx.coroutines.flow.StateFlow<T> g(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }

    public static U5.SharedFlowImpl a(int replay, int extraBufferCapacity,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return U5.SharedFlowImpl.create(replay, extraBufferCapacity, onBufferOverflow, mask);
    }
}
