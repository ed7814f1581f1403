package S4;

/** Callback bound to a voice stage (kind 4): stores the value it is handed in the captured state. */
public final class StateCallback implements I5.c_2 {
    public final int kind;
    public final Object owner;
    public final N.c0_2 target;

    public StateCallback(int kind, Object owner, N.c0_2 target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        target.setValue(value);
        return u5.z_2.a;
    }
}
