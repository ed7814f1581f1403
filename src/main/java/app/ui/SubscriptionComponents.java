package app.ui;

/**
 * The small pieces of a subscription plan's card: the selection mark, the status badge, the period
 * text and one feature line. The mark, badge and period are the plans screen's own (PlanScreens).
 */
public abstract class SubscriptionComponents {

    /** The round mark beside a plan, filled while selected. */
    public static final void selectionMark(int changed, app.node.Composer composer, boolean selected) {
        PlanScreens.SelectionMark(changed, (N.p_2) composer, selected);
    }

    /** A small rounded label in the given container and text colours (the theme's where none is set). */
    public static final void badge(String label, Object container, Object onContainer, app.node.Composer composer, int changed) {
        K.g0_2 colors = (K.g0_2) ((N.p_2) composer).k(K.i0_2.a);
        long background = container instanceof Long ? (Long) container : colors.c;
        long text = onContainer instanceof Long ? (Long) onContainer : colors.a;
        PlanScreens.ColoredLabel(label, background, text, (N.p_2) composer, changed);
    }

    /** The billing period in words, as the plans screen writes it. */
    public static final String periodLabel(String period, app.node.Composer composer) {
        return PlanScreens.formatPeriod(period, (N.p_2) composer);
    }

    /**
     * One feature of a plan: a check mark and its text, the text in the accent colour when
     * highlighted. Default bits: 2 highlighted.
     */
    public static final void featureRow(String text, boolean highlighted, app.node.Composer composer, int changed, int defaults) {
        N.p_2 c = (N.p_2) composer;
        if ((defaults & 2) != 0) {
            highlighted = false;
        }
        K.g0_2 colors = (K.g0_2) c.k(K.i0_2.a);
        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(8), Z.b_2.q, c, 54);
        int keyHash = c.P;
        N.m0_2 locals = c.m();
        Z.q_2 rowModifier = Z.a_2.d(c, Z.n_2.a);
        c.U();
        if (c.O_3) {
            c.l(x0.j_2.b);
        } else {
            c.d0();
        }
        N.d_2.T(x0.j_2.f, c, rowPolicy);
        N.d_2.T(x0.j_2.e, c, locals);
        if (c.O_3 || !J5.l_2.a(c.G(), keyHash)) {
            l.c_2.n(keyHash, c, keyHash, x0.j_2.g);
        }
        N.d_2.T(x0.j_2.d, c, rowModifier);
        K.f4_2.b("\u2713", null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066);
        K.f4_2.b(text, null, highlighted ? colors.a : 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, highlighted ? 131066 : 131070);
        c.p(true);
    }
}
