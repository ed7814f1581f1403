package app.ui;

/**
 * Restart block that PermissionScreens stores in its recompose scope: it holds the state and actions
 * a section was drawn with and draws that section again, chosen by kind, with the changed flags
 * it was stored with plus the forced bit 1.
 */
public final class StepRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public StepRestart(AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 0:
                PermissionScreens.routineSection(this.state, this.actions, composer, flags);
                break;
            case 1:
                PermissionScreens.routineSection(this.state, this.actions, composer, flags);
                break;
            case 2:
                PermissionScreens.accountStep(this.state, this.actions, composer, flags);
                break;
            case 3:
                PermissionScreens.optionsStep(this.state, this.actions, composer, flags);
                break;
            case 4:
                PermissionScreens.setupScreen(this.state, this.actions, composer, flags);
                break;
            case 5:
                PermissionScreens.generalStep(this.state, this.actions, composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
        return t5.z_2.a;
    }
}
