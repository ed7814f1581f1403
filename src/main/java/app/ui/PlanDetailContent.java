/*
 * Emits one plan entry through the composer. An outer column holds an inner column (header
 * content, title text, then a row with a color swatch and an icon), followed by a lower row with a
 * box for the body, a selection toggle and a box for the footer action. Every node block repeats
 * the same steps: read composer.P and composer.m(), resolve the modifier, call U(), call
 * l(nodeFactory) when O_3 is set or d0() otherwise, set policy, locals and modifier through
 * N.d_2.T, and write the key hash only when needed.
 */
package app.ui;

public final class PlanDetailContent implements I5.e_2 {

    public final I5.a_2 icon;
    public final I5.e_2 headerContent;
    public final long color;
    public final String title;
    public final I5.a_2 footer;
    public final I5.a_2 onSelect;
    public final I5.a_2 body;
    public final boolean selected;
    public final boolean enabled;
    public final boolean active;

    /**
     * Parameter order differs from field order (headerContent comes first, and enabled comes
     * before active), so positional callers must follow this list rather than the field
     * declarations.
     */
    public PlanDetailContent(
            I5.e_2 headerContent,
            String title,
            long color,
            I5.a_2 icon,
            boolean selected,
            I5.a_2 onSelect,
            I5.a_2 body,
            boolean enabled,
            boolean active,
            I5.a_2 footer
    ) {
        this.headerContent = headerContent;
        this.title = title;
        this.color = color;
        this.icon = icon;
        this.selected = selected;
        this.onSelect = onSelect;
        this.body = body;
        this.active = active;
        this.enabled = enabled;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        N.p_2 composer = (N.p_2) composerObj;
        // The layout is emitted unless the low two bits of the changed value equal 2 and
        // composer.x() returns true; in that case only composer.K() runs, and both branches return
        // t5.z_2.a.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            // spacing 10 is used twice: as the fourth float of the outer padding call and as the
            // gap given to s.m_2.g for the inner column.
            float spacing = 10;
            Z.q_2 outerPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 14, 0.0f, spacing, 5);

            s.f_2 columnArrangement = s.m_2.c;
            Z.g_2 startAlignment = Z.b_2.t;
            s.w_2 columnPolicy = s.v_2.a(columnArrangement, startAlignment, composer, 0);
            // composer.P and composer.m() are read before U(), an order every node block here
            // keeps; the hash is written back through l.c_2.n only if O_3 is set or the value from
            // G() differs.
            int keyHash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, outerPadding);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), keyHash)) {
                l.c_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            // No p(true) runs between the outer U() and the next one, so this column nests inside
            // the outer column.
            Z.q_2 innerPadding = androidx.compose.foundation.layout.a_2.m(companion, 18, 0.0f, 2);
            s.w_2 innerPolicy = s.v_2.a(s.m_2.g(spacing), startAlignment, composer, 6);
            int innerKeyHash = composer.P;
            N.m0_2 innerLocals = composer.m();
            Z.q_2 innerMaterialized = Z.a_2.d(composer, innerPadding);
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, innerPolicy);
            N.d_2.T(x0.j_2.e, composer, innerLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), innerKeyHash)) {
                l.c_2.n(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, innerMaterialized);
            headerContent.invoke(composer, 0);
            ButtonsKt.TitleText(title, composer, 0);

            Z.h_2 centerVertically = Z.b_2.r;
            s.d_2 rowArrangement = s.m_2.a;
            s.l0_2 rowPolicy = s.k0_2.b(rowArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, companion);
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, rowPolicy);
            N.d_2.T(x0.j_2.e, composer, rowLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowKeyHash)) {
                l.c_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, rowMaterialized);
            s.n0_2 rowScope = s.n0_2.a;
            long cyan = this.color;
            ButtonsKt.ColorSwatch(cyan, composer, 0);
            float iconSize = 24;
            // iconSize 24 goes to c_2.e together with the rowScope.a modifier, and iconSize / 2 =
            // 12 becomes the first float of the icon's padding call.
            Z.q_2 iconBox = androidx.compose.foundation.layout.c_2.e(rowScope.a(companion, true), iconSize);
            Z.q_2 iconPadding = androidx.compose.foundation.layout.a_2.o(iconBox, iconSize / 2, 0.0f, 0.0f, 0.0f, 14);
            ButtonsKt.ColoredIcon(cyan, icon, iconPadding, composer, 0);
            // These two p(true) calls pair with the U() of the swatch row and then of the inner
            // column, so the row that follows sits directly in the outer column.
            composer.p(true);
            composer.p(true);

            // The lower row's padding call gets iconSize / 3 = 8, then 6, then endPadding 12,
            // applied on top of c_2.d(companion, 1.0f).
            float endPadding = 12;
            Z.q_2 lowerPadding = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f), iconSize / 3, 6, endPadding, 0.0f, 8);
            s.l0_2 lowerPolicy = s.k0_2.b(rowArrangement, centerVertically, composer, 48);
            int lowerKeyHash = composer.P;
            N.m0_2 lowerLocals = composer.m();
            Z.q_2 lowerMaterialized = Z.a_2.d(composer, lowerPadding);
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, lowerPolicy);
            N.d_2.T(x0.j_2.e, composer, lowerLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), lowerKeyHash)) {
                l.c_2.n(lowerKeyHash, composer, lowerKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, lowerMaterialized);
            Z.q_2 bodyWeight = rowScope.a(companion, true);
            v0.H bodyPolicy = s.r_2.e(Z.b_2.d, false);
            int bodyKeyHash = composer.P;
            N.m0_2 bodyLocals = composer.m();
            Z.q_2 bodyMaterialized = Z.a_2.d(composer, bodyWeight);
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, bodyPolicy);
            N.d_2.T(x0.j_2.e, composer, bodyLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), bodyKeyHash)) {
                l.c_2.n(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, bodyMaterialized);
            // The body lambda goes first to K.Z0_2.g, and ScheduledMessage.content is passed as
            // its content argument, with the arguments in between left null or false.
            V.b_2 bodyContent = ScheduledMessage.content;

            K.Z0_2.g(body,
                    null, false,
                    null, null,
                    bodyContent, composer, 196608, 30);
            // This p(true) pairs with the body box's U(), so the toggle that follows is a sibling
            // of that box in the lower row.
            composer.p(true);

            ButtonsKt.SelectionToggle(selected, onSelect, composer, 0);
            Z.q_2 footerWeight = rowScope.a(companion, true);
            v0.H footerPolicy = s.r_2.e(Z.b_2.f, false);
            int footerKeyHash = composer.P;
            N.m0_2 footerLocals = composer.m();
            Z.q_2 footerMaterialized = Z.a_2.d(composer, footerWeight);
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, footerPolicy);
            N.d_2.T(x0.j_2.e, composer, footerLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), footerKeyHash)) {
                l.c_2.n(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, footerMaterialized);
            ButtonsKt.FooterAction(enabled, active, footer, composer, 0);
            // Three U() calls are still unpaired here (footer box, lower row, outer column), one
            // for each true passed to B.b_2.s.
            B.b_2.s(composer, true, true, true);
        }
        return t5.z_2.a;
    }
}
