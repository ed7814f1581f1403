package app.ui;

/**
 * "See plans" of the model upgrade prompt (kind 4): closes the prompt and the sheet, then opens
 * the plans screen for a locked model.
 */
public final class DialogActions implements I5.a_2 {
    public final J5.a_2 onDismiss;
    public final AgentUiActions actions;
    public final N.c0_2 upgradeModel;
    public final int kind;

    public DialogActions(J5.a_2 onDismiss, AgentUiActions actions, N.c0_2 upgradeModel, int kind) {
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.upgradeModel = upgradeModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        upgradeModel.setValue(null);
        onDismiss.invoke();
        actions.onOpenPlans.invoke(PlanSource.LOCKED_MODEL);
        return u5.z_2.a;
    }
}
