package L4;

/**
 * Setters over one composer holder: kinds 26 to 28 clear it (notice, locked model, preview),
 * kind 29 opens the add menu.
 */
public final class n3_2 implements I5.a_2 {
    public final N.b0_2 state;
    public final int kind;

    public n3_2(N.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            app.ui.ModelSheetKt.setExpanded(state, true);
        } else {
            state.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
