package app.ui;

/** Section body of advancedContent (tag 4): a switch for the extra (calls and contacts) access. */
public final class StateContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final N.c0_2 state;
    public final int tag;

    public StateContent(N.c0_2 state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        boolean on = ((Boolean) this.state.getValue()).booleanValue();
        TextRows.title("Calls and contacts", composer);
        N.Emit.toggle(composer, "Switch", on, (J5.c_2) v -> {
            this.state.setValue(v);
            return u5.z_2.a;
        }, null);
        return u5.z_2.a;
    }
}
