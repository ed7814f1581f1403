package app.ui;

import app.agent2.ModelOption;

/**
 * Dropdown content of modelSection: one item per offered model that is not hidden. Choosing one
 * closes the menu and selects it; a failing selection shows its message in the error dialog.
 */
public final class ModelMenuContent implements J5.f_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 expanded;
    public final N.c0_2 errorDialog;
    public final int tag;

    public ModelMenuContent(AgentUiState state, AgentUiActions actions, N.c0_2 expanded, N.c0_2 errorDialog, int tag) {
        this.state = state;
        this.actions = actions;
        this.expanded = expanded;
        this.errorDialog = errorDialog;
        this.tag = tag;
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        for (Object element : this.state.availableModels) {
            ModelOption model = (ModelOption) element;
            if (model.hidden) {
                continue;
            }
            J5.a_2 onClick = () -> {
                this.expanded.setValue(Boolean.FALSE);
                try {
                    this.actions.onModelSelected.invoke(model.id);
                } catch (RuntimeException error) {
                    this.errorDialog.setValue(ErrorText.normalize(String.valueOf(error.getMessage())));
                }
                return u5.z_2.a;
            };
            K.p_2.b(TextRows.label(model.id.hashCode(), model.id), onClick, null, null, null, true, null, null, null, composer, 0, 508);
        }
        return u5.z_2.a;
    }
}
