// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlanDetails. */
public final class PlanDetailsLambda implements I5.e_2 {
    private AgentUiActions actions;
    private int changed;
    private int kind;
    private PlansUiState plans;
    public PlanDetailsLambda(PlansUiState plans, int changed, int kind, AgentUiActions actions) {
        this.plans = plans;
        this.changed = changed;
        this.kind = kind;
        this.actions = actions;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlanDetails(plans, actions, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
