package app.ui;

/**
 * Restart block of PermissionScreens.setupStep (first argument a SetupStep) and carLinkSection (first argument the column scope).
 */
public final class CallbackSectionRestart implements I5.e_2 {
    public final Object first;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final J5.c_2 callback;
    public final int changed;
    public final int tag;

    public CallbackSectionRestart(Object first, AgentUiState state, AgentUiActions actions, J5.c_2 callback, int changed, int tag) {
        this.first = first;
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
        if (this.first instanceof SetupStep) {
            PermissionScreens.setupStep((SetupStep) this.first, this.state, this.actions, this.callback, composer, flags);
        } else {
            PermissionScreens.carLinkSection((s.x_2) this.first, this.state, this.actions, this.callback, composer, flags);
        }
        return t5.z_2.a;
    }
}
