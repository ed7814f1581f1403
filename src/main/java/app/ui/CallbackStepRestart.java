package app.ui;

/**
 * Restart block of the PermissionScreens steps with a callback: tag 0 mainContent, 1 personalStep, 2 audioStep.
 */
public final class CallbackStepRestart implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final J5.c_2 callback;
    public final int changed;
    public final int tag;

    public CallbackStepRestart(AgentUiState state, AgentUiActions actions, J5.c_2 callback, int changed, int tag) {
        this.state = state;
        this.actions = actions;
        this.callback = callback;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.tag) {
            case 0: PermissionScreens.mainContent(this.state, this.actions, this.callback, composer, flags); break;
            case 1: PermissionScreens.personalStep(this.state, this.actions, this.callback, composer, flags); break;
            default: PermissionScreens.audioStep(this.state, this.actions, this.callback, composer, flags); break;
        }
        return t5.z_2.a;
    }
}
