package app.ui;

/**
 * Restart block of a composable over the screen state and actions: kind 10 draws
 * WeatherScreens.statusRow again, kind 11 WeatherScreens.carContent, with the stored changed
 * flags plus the forced bit 1.
 */
public final class StateActionsRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public StateActionsRestart(AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object dirty) {
        ((Number) dirty).intValue();
        N.p_2 composer = (N.p_2) composerObject;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 10:
                WeatherScreens.statusRow(this.state, this.actions, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 11:
                WeatherScreens.carContent(this.state, this.actions, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
    }
}
