// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of SubscribeButton. */
public final class SubscribeLambda implements I5.e_2 {
    private AgentUiActions actions;
    private int changed;
    private int defaults;
    private int kind;
    private Z.q_2 modifier;
    private I5.a_2 onClick;
    private AgentUiState state;
    public SubscribeLambda(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, I5.a_2 onClick, int changed, int defaults, int kind) {
        this.state = state;
        this.actions = actions;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.SubscribeButton(state, actions, modifier, onClick, c, N.d_2.X(this.changed | 1), defaults);
        return t5.z_2.a;
    }
}
