// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of ColoredText. */
public final class ColoredTextLambda implements I5.e_2 {
    private int changed;
    private boolean flag;
    private String text;
    public ColoredTextLambda(String text, int changed, boolean flag) {
        this.text = text;
        this.changed = changed;
        this.flag = flag;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.ColoredText(text, flag, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
