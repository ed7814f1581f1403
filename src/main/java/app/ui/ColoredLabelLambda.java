// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of ColoredLabel. */
public final class ColoredLabelLambda implements I5.e_2 {
    private long background;
    private int changed;
    private long content;
    private String text;
    public ColoredLabelLambda(String text, long background, long content, int changed) {
        this.text = text;
        this.background = background;
        this.content = content;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.ColoredLabel(text, background, content, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
