package app.ui;

/**
 * Click on a model in the dropdown: closes the menu, then offers the plans for a locked model
 * (its id goes into upgradeModel) or selects the model.
 */
public final class SelectModelAction implements I5.a_2 {
    public final boolean locked;
    public final String model;
    public final AgentUiActions actions;
    public final N.c0_2 upgradeModel;
    public final N.c0_2 expanded;

    public SelectModelAction(boolean locked, String model, AgentUiActions actions, N.c0_2 upgradeModel, N.c0_2 expanded) {
        this.locked = locked;
        this.model = model;
        this.actions = actions;
        this.upgradeModel = upgradeModel;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        if (locked) {
            upgradeModel.setValue(model);
        } else {
            actions.onModelSelected.invoke(model);
        }
        return u5.z_2.a;
    }
}
