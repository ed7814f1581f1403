package app.ui;

/** Restart block of BriefingScreenKt.BriefingScreen (kind 0: no run, kind 1: full screen). */
public final class BriefingScreenRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final J5.a_2 voiceLevel;
    public final int changed;
    public final int kind;

    public BriefingScreenRestart(AgentUiState state, AgentUiActions actions, J5.a_2 voiceLevel, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.voiceLevel = voiceLevel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        BriefingScreenKt.BriefingScreen(this.state, this.actions, this.voiceLevel, (N.p_2) composer,
                N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
