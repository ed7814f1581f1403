// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of IconLabelRow. */
public final class IconLabelLambda implements I5.e_2 {
    private int changed;
    private String detail;
    private l0.f_2 icon;
    private long tint;
    private String title;
    public IconLabelLambda(l0.f_2 icon, long tint, String title, String detail, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.title = title;
        this.detail = detail;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.IconLabelRow(icon, tint, title, detail, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
