// Stand-in for androidx.compose.runtime snapshot state (SnapshotMutableStateImpl and the Int/Float/Long
// states): one object under all the state names. A write of a different value asks for a new frame.
package N;

public class StateImpl<T> implements b0_2, c0_2, X0_2, Z0_2, j0_2,
        app.node.MutableState, app.node.ValueState, app.node.ObservableState, androidx.compose.runtime.MutableState<T>, ui.state.ObservedState {
    private Object value;
    private final kotlin.jvm.functions.Function0<?> derived;

    public StateImpl(Object initial) { this.value = initial; this.derived = null; }

    /** derivedStateOf: the value is computed from the calculation each time it is read. */
    public StateImpl(kotlin.jvm.functions.Function0<?> calculation, boolean isDerived) { this.derived = calculation; }

    @SuppressWarnings("unchecked")
    @Override public T getValue() { return (T) (derived != null ? derived.invoke() : value); }

    @Override public void setValue(Object v) {
        if (derived != null) throw new IllegalStateException("derived state is read-only");
        if (java.util.Objects.equals(value, v)) return;
        value = v;
        Frames.requestFrame();
    }

    /** mutableIntStateOf. */
    public static final class IntState extends StateImpl<Integer> implements f0_2 {
        public IntState(int v) { super(v); }
        @Override public float h() { return ((Number) getValue()).intValue(); }
        @Override public void i(float v) { setValue((int) v); }
        @Override public void i(int v) { setValue(v); }
    }

    /** mutableFloatStateOf. */
    public static final class FloatState extends StateImpl<Float> implements f0_2, e0_2 {
        public FloatState(float v) { super(v); }
        @Override public float h() { return ((Number) getValue()).floatValue(); }
        @Override public void i(float v) { setValue(v); }
    }

    /** mutableLongStateOf. */
    public static final class LongState extends StateImpl<Long> implements h0_2, g0_2, androidx.compose.runtime.MutableLongState {
        @Override public long getLongValue() { return h(); }
        @Override public void setLongValue(long v) { i(v); }
        public LongState(long v) { super(v); }
        @Override public long h() { return ((Number) getValue()).longValue(); }
        @Override public void i(long v) { setValue(v); }
    }

    @Override public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
