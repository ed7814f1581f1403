package app.agent;

/**
 * A no-argument callback that writes a value into a state, picked by kind. Kind 18 selects a row:
 * the state takes the row's value (the feedback form sets the chosen ReportReason this way).
 */
public final class StateAction implements I5.a_2 {
    public final int kind;
    public final Object value;
    public final Object state;

    public StateAction(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                ((N.b0_2) this.state).setValue(this.value);
                return t5.z_2.a;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind);
        }
    }
}
