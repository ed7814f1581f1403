package app.home;

/**
 * Click handler of the setup screens' dropdowns and dialogs: sets the remembered flag it wraps.
 * The kinds that open (2, 4, 6, 9) set it true; the kinds that dismiss or close (1, 3, 5, 7, 8,
 * 10) set it false.
 */
public final class StateToggle implements J5.a_2 {
    public final N.c0_2 state;
    public final int kind;

    public StateToggle(N.c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 4:
            case 6:
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return t5.z_2.a;
    }
}
