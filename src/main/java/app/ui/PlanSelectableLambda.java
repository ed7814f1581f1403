// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlanSelectableRow. */
public final class PlanSelectableLambda implements I5.e_2 {
    private int changed;
    private String detail;
    private String label;
    private Z.q_2 modifier;
    private I5.a_2 onClick;
    private boolean selected;
    public PlanSelectableLambda(String label, String detail, boolean selected, Z.q_2 modifier, I5.a_2 onClick, int changed) {
        this.label = label;
        this.detail = detail;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlanSelectableRow(label, detail, selected, modifier, onClick, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
