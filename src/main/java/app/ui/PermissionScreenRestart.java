package app.ui;

/**
 * Restart block of the PermissionScreensKt screens: it draws the screen again with the stored
 * state, actions and changed flags plus the forced bit 1. Tag 17 is permissionsScreen, 19
 * advancedContent, and 16, 18 and 20 (the exits of setupContent) setupContent.
 */
public final class PermissionScreenRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int tag;

    public PermissionScreenRestart(AgentUiState state, AgentUiActions actions, int changed, int tag) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.tag) {
            case 17: PermissionScreensKt.permissionsScreen(this.state, this.actions, composer, flags); break;
            case 19: PermissionScreensKt.advancedContent(this.state, this.actions, composer, flags); break;
            default: PermissionScreensKt.setupContent(this.state, this.actions, composer, flags); break;
        }
        return t5.z_2.a;
    }
}
