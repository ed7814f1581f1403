// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of SelectionMark. */
public final class SelectionMarkLambda implements I5.e_2 {
    private int changed;
    private int kind;
    private boolean selected;
    public SelectionMarkLambda(boolean selected, int changed, int kind) {
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.SelectionMark(N.d_2.X(this.changed | 1), c, selected);
        return t5.z_2.a;
    }
}
