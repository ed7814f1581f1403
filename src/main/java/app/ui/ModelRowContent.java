package app.ui;

/** Content of one model row in the model sheet: the model's shown name, then a lock or a check mark. */
public final class ModelRowContent implements I5.e_2 {
    public final String model;
    public final AgentUiState state;
    public final boolean locked;
    public final boolean selected;

    public ModelRowContent(String model, AgentUiState state, boolean locked, boolean selected) {
        this.model = model;
        this.state = state;
        this.locked = locked;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        Z.q_2 padding = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 14, 12);
        K.e4_2.b(ModelPickerKt.displayName(model, state.modelCatalog), padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 131068);
        if (locked) {
            MenuIcons.enabledIcon.invoke(composer, 0);
        } else if (selected) {
            MenuIcons.selectedIcon.invoke(composer, 0);
        }
        return u5.z_2.a;
    }
}
