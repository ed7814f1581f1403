// Stand-in for kotlinx.coroutines.flow.StateFlowKt (invented name): of = MutableStateFlow(value).
package app.flow;

public final class StateCells {
    private StateCells() {}

    public static U5.StateFlowImpl of(Object value) {
        return new U5.StateFlowImpl(value);
    }
}
