package app.ui;

/**
 * Restart block of PermissionScreens.backgroundStartHelp.
 */
public final class BackgroundHelpRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final boolean all;
    public final int changed;
    public final int changed1;
    public final int tag;

    public BackgroundHelpRestart(AgentUiState state, AgentUiActions actions, boolean all, int changed, int changed1, int tag) {
        this.state = state;
        this.actions = actions;
        this.all = all;
        this.changed = changed;
        this.changed1 = changed1;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.backgroundStartHelp(this.state, this.actions, this.all, composer, flags, this.changed1);
        return t5.z_2.a;
    }
}
