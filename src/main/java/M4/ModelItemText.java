package M4;

/** Text of one model item in the model dropdown (kind 2): the model's shown name from the catalog. */
public final class ModelItemText implements I5.e_2 {
    public final int kind;
    public final String model;
    public final app.ui.AgentUiState state;

    public ModelItemText(int kind, String model, app.ui.AgentUiState state) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        K.e4_2.b(app.ui.ModelPickerKt.displayName(model, state.modelCatalog), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        return u5.z_2.a;
    }
}
