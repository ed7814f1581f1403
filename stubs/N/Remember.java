// Part of the Compose stand-in: remembered values that the renamed runtime helpers hand on to —
// rememberSaveable (kept for the composition's life; nothing is saved across process death here),
// collectAsState (a state that a coroutine keeps equal to the flow), animate*AsState (no animation: the
// state is the target value).
package N;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Remember {
    private Remember() {}

    /** rememberSaveable(inputs, saver, init): init() once, again when the inputs change. */
    public static Object saveable(Object composer, Object[] inputs, Object init) {
        p_2 c = (p_2) composer;
        c.Q(-1357375036);
        try {
            boolean changed = c.f(inputs == null ? null : java.util.Arrays.asList(inputs));
            Object v = c.G();
            if (changed || v == l_2.a) {
                v = ((kotlin.jvm.functions.Function0) init).invoke();
                c.a0(v);
            }
            return v;
        } finally { c.p(false); }
    }

    /** A state fed by a flow while it is remembered. */
    static final class FlowState implements Effects.Observer {
        final Object flow;
        final StateImpl state;
        kotlinx.coroutines.Job job;

        FlowState(Object flow, Object initial) { this.flow = flow; this.state = new StateImpl(initial); }

        public void onRemembered() {
            if (!(flow instanceof kotlinx.coroutines.flow.Flow)) return;
            kotlin.jvm.functions.Function2 action = (value, cont) -> { state.setValue(value); return kotlin.Unit.INSTANCE; };
            kotlinx.coroutines.flow.Flow each = kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow) flow, action);
            job = kotlinx.coroutines.flow.FlowKt.launchIn(each, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Effects.Coroutines.context()));
        }

        public void onForgotten() { if (job != null) job.cancel(null); }
    }

    /** collectAsState(flow, initial): the StateFlow's value at once, then every value the flow emits. */
    public static StateImpl collectAsState(Object composer, Object flow, Object initial) {
        p_2 c = (p_2) composer;
        c.Q(-1439883919);
        try {
            boolean changed = c.g(flow);
            Object v = c.G();
            if (changed || !(v instanceof FlowState)) {
                Object first = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : initial;
                v = new FlowState(flow, first);
                c.a0(v);
            }
            StateImpl st = ((FlowState) v).state;
            if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
                // the newest value is read at once (the collector may not have run yet)
                boolean was = Frames.frameRequested();
                st.setValue(((kotlinx.coroutines.flow.StateFlow) flow).getValue());
                if (!was) Frames.clearRequest();
            }
            return st;
        } finally { c.p(false); }
    }

    /** animateFloatAsState(target, ...) and the like: a remembered state equal to the target (no animation runs). */
    public static StateImpl animated(Object composer, Object target) {
        return d_2.P(target, (p_2) composer);
    }
}
