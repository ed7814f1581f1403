package app.ui;

/**
 * Restart block of a composable whose only tracked argument is the actions: kind 5 draws
 * WeatherScreens.settingsScreen again with the stored changed flags plus the forced bit 1.
 */
public final class ActionsRestart implements I5.e_2 {
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public ActionsRestart(AgentUiActions actions, int changed, int kind) {
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        switch (this.kind) {
            case 5:
                WeatherScreens.settingsScreen(this.actions, (N.p_2) composer, N.d_2.X(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
    }
}
