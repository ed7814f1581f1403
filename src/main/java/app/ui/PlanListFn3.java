// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlansLoadingPlaceholder. */
public final class PlanListFn3 implements I5.e_2 {
    private int changed;
    private int kind;
    public PlanListFn3(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlansLoadingPlaceholder(N.d_2.X(this.changed | 1), c);
        return t5.z_2.a;
    }
}
