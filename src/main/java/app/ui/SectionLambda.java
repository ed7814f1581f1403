// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of SectionHeader. */
public final class SectionLambda implements I5.e_2 {
    private int changed;
    private int kind;
    private String text;
    public SectionLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.SectionHeader(text, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
