package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class ScreenRecompose implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;
    public ScreenRecompose(AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        N.p_2 c = (N.p_2) composer;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 13: IntroScreenKt.ListenScreen(this.state, this.actions, c, flags); break;
            case 14: IntroScreenKt.WelcomeGate(this.state, this.actions, c, flags); break;
            case 15: IntroScreenKt.ApproveScreen(this.state, this.actions, c, flags); break;
            case 16: IntroScreenKt.PrimaryScreen(this.state, this.actions, c, flags); break;
            default: throw new IllegalStateException("unknown restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
