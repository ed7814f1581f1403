package app.ui;

/**
 * Restart block of WeatherScreens.weatherContent (the wake-word offer): tag 0 was stored on the
 * car path and tag 1 on the sheet path; both draw the offer again with the stored arguments and
 * the forced bit 1, and the offer itself picks the path.
 */
public final class ModeRestart implements I5.e_2 {
    public final DriveMode mode;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public ModeRestart(DriveMode mode, AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.mode = mode;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        WeatherScreens.weatherContent(this.mode, this.state, this.actions, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
