package app.ui;

/** Restart block of PermissionsScreenKt.StatusCard. */
public final class StatusCardRestart implements J5.e_2 {
    public final boolean historyEmpty;
    public final AgentUiActions actions;
    public final int changed;

    public StatusCardRestart(boolean historyEmpty, AgentUiActions actions, int changed) {
        this.historyEmpty = historyEmpty;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionsScreenKt.StatusCard(this.historyEmpty, this.actions, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return u5.z_2.a;
    }
}
