package app.ui;

/**
 * Restart block of PermissionScreens.alwaysOnToggle.
 */
public final class AlwaysOnToggleRestart implements I5.e_2 {
    public final s.x_2 columnScope;
    public final boolean enabled;
    public final AgentUiActions actions;
    public final int changed;
    public final int tag;

    public AlwaysOnToggleRestart(s.x_2 columnScope, boolean enabled, AgentUiActions actions, int changed, int tag) {
        this.columnScope = columnScope;
        this.enabled = enabled;
        this.actions = actions;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.alwaysOnToggle(this.columnScope, this.enabled, this.actions, composer, flags);
        return t5.z_2.a;
    }
}
