package app.ui;

import java.util.List;

/** The steps of the "Miri is working" card: the intro's step labels, and one row per step. */
public abstract class ToolStepsKt {
    /** The steps' labels (string ids), the same three the intro reveals. */
    public static final List<Integer> steps = IntroIconsKt.stepIds;

    /** One step row: a dot in the primary colour once the step is active (muted before), then its content. */
    public static final void ToolStep(boolean active, Z.q_2 modifier, V.b_2 content, N.p_2 composer, int changed, int defaults) {
        composer.S(1406123077);
        Z.q_2 rowModifier = (defaults & 2) != 0 || modifier == null ? Z.n_2.a : modifier;
        K.g0_2 colors = (K.g0_2) composer.k(K.i0_2.a);
        AppStateUtils.statusDot(active ? colors.a : colors.s, rowModifier, 8.0F, false, composer, 0, 0);
        content.invoke(composer, 0);
        composer.r();
    }
}
