/*
 * Draws one labelled step row. A fixed-size container holds a small box showing either an icon or
 * a progress-style indicator, then a spacer and a text label. invoke builds two nested layout
 * nodes by hand, and each follows the same sequence: open it, insert or reuse it depending on
 * c.O_3, apply the policy, local map, key hash and modifier setters, then close it. The closing
 * c.p(true) calls must pair with those openings in reverse order.
 */
package app.ui;

public final class LabeledTextContent implements I5.e_2 {
    public final int labelRes;
    public final boolean showIndicator;
    public final int selectedIndex;

    public LabeledTextContent(int labelRes, int selectedIndex, boolean showIndicator) {
        this.labelRes = labelRes;
        this.selectedIndex = selectedIndex;
        this.showIndicator = showIndicator;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        // When the two low bits of changed equal 2 and c.x() is true, only c.K() runs, so nothing
        // below is emitted for that call.
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 modifier = androidx.compose.foundation.layout.c_2.g(companion, 46, 0.0f, 2);
            Z.h_2 topCenter = Z.b_2.r;
            s.l0_2 boxPolicy = s.k0_2.b(s.m_2.a, topCenter, c, 48);
            int keyHash = c.P;
            N.m0_2 localMap = c.m();
            Z.q_2 composed = Z.a_2.d(c, modifier);
            x0.k_2.m_3.getClass();
            // The applier and the three setters fetched for the outer node are reused for the
            // inner node. They must be obtained before either node is opened.
            x0.i_2 applier = x0.j_2.b;
            c.U();
            if (c.O_3) {
                c.l(applier);
            } else {
                c.d0();
            }
            x0.h_2 setBoxPolicy = x0.j_2.f;
            N.d_2.T(setBoxPolicy, c, boxPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.T(setLocalMap, c, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            // The key hash setter runs on insertion, or when the stored value does not match the
            // current hash; otherwise it is skipped.
            if (c.O_3 || !J5.l_2.a(c.G(), keyHash)) {
                l.c_2.n(keyHash, c, keyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, c, composed);
            Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(companion, 24);
            // The inner box is built the same way with its own policy, local map, hash and
            // modifier. Its node stays open until the c.p(true) after the indicator branch.
            v0.H rowPolicy = s.r_2.e(Z.b_2.e, false);
            int rowKeyHash = c.P;
            N.m0_2 rowLocalMap = c.m();
            Z.q_2 rowComposed = Z.a_2.d(c, iconModifier);
            c.U();
            if (c.O_3) {
                c.l(applier);
            } else {
                c.d0();
            }
            N.d_2.T(setBoxPolicy, c, rowPolicy);
            N.d_2.T(setLocalMap, c, rowLocalMap);
            if (c.O_3 || !J5.l_2.a(c.G(), rowKeyHash)) {
                l.c_2.n(rowKeyHash, c, rowKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, c, rowComposed);
            // The two branches open groups with different keys, and each branch closes its own
            // group with c.p(false), so switching showIndicator swaps the whole group instead of
            // mixing contents.
            if (showIndicator) {
                c.Q(-949638786);
                K.O0_2.b(a.a_2.u(), null, null, ((K.g0_2) c.k(K.i0_2.a)).a, c, 48, 4);
                c.p(false);
            } else {
                c.Q(-949473184);
                K.s2_2.a(androidx.compose.foundation.layout.c_2.k(companion, 19), ((K.g0_2) c.k(K.i0_2.a)).a, 2.5f, ((K.g0_2) c.k(K.i0_2.a)).r, 0, c, 390, 16);
                c.p(false);
            }
            // Closes the inner box before the spacer and label, so both are placed in the outer
            // container beside the box.
            c.p(true);
            s.e_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, 12));
            String labelText = q6.b_2.K(labelRes, c);

            G0.M_2 labelBigStyle = ((K.n4) c.k(K.o4_2.a)).j;
            int totalSteps = u5.n_2.H(IntroIconsKt.stepIds);
            // The label uses weight o only when selectedIndex equals the value u5.n_2.H derives
            // from IntroIconsKt.stepIds. Any other index gets weight e.
            L0.z_2 fontWeight = (selectedIndex == totalSteps) ? L0.z_2.o : L0.z_2.e;
            K.f4_2.b(labelText, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelBigStyle, c, 0, 0, 65502);
            // Closes the outer container opened before the inner box.
            c.p(true);
        }
        return t5.z_2.a;
    }
}
