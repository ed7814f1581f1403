package app.ui;

/** Click on a model row of the model sheet (kind 0): a locked model opens the upgrade prompt, any other is selected. */
public final class ModelRowAction implements J5.a_2 {
    public final int kind;
    public final String model;
    public final AgentUiActions actions;
    public final N.c0_2 upgradeModel;
    public final boolean locked;

    public ModelRowAction(int kind, String model, AgentUiActions actions, N.c0_2 upgradeModel, boolean locked) {
        this.kind = kind;
        this.model = model;
        this.actions = actions;
        this.upgradeModel = upgradeModel;
        this.locked = locked;
    }

    @Override
    public Object invoke() {
        if (locked) {
            upgradeModel.setValue(model);
        } else {
            actions.onModelSelected.invoke(model);
        }
        return u5.z_2.a;
    }
}
