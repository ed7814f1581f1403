package app.ui;

/**
 * Click handlers over a dialog's open state and the screen actions. Kind 6 is the plans promo
 * dialog's confirm button (ComposeSlot2 kind 1): it closes the dialog and restores purchases.
 */
public final class StateActionHandler implements I5.a_2 {
    public final int kind;
    public final N.b0_2 state;
    public final AgentUiActions actions;

    public StateActionHandler(int kind, N.b0_2 state, AgentUiActions actions) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.actions.onRestorePurchases.invoke();
        return t5.z_2.a;
    }
}
