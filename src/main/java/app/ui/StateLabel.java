package app.ui;

/**
 * The setup screens' name for ButtonContent2: the button label or content picked by kind for an
 * AgentUiState (0 delete account, 1/3/5/6 permission buttons, 2 account, 4 model picker, 7 calendar
 * picker, 8 routine hint, 9 connection, 10 runtime, 11 plan list, 12 refresh). Every call hands on
 * to the one ButtonContent2 built from the same state and kind, so both names draw the same thing.
 */
public final class StateLabel implements I5.f_2 {
    public final ButtonContent2 content;

    public StateLabel(AgentUiState state, int kind) {
        this.content = new ButtonContent2(state, kind);
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        return this.content.d(p1, p2, p3);
    }
}
