// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlansScreen. */
public final class PlanListFn2 implements I5.e_2 {
    private AgentUiActions actions;
    private int changed;
    private int kind;
    private AgentUiState state;
    public PlanListFn2(AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlansScreen(state, actions, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
