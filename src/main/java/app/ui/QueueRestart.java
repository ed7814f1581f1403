package app.ui;

/** Restart block of ModelPickerKt.modelList. */
public final class QueueRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public QueueRestart(AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ModelPickerKt.modelList(state, actions, (N.p_2) composer, N.d_2.X(changed | 1));
        return u5.z_2.a;
    }
}
