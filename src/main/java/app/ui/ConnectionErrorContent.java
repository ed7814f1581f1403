/*
 * Composable two-argument function that draws a single row: a text label, then a divider while
 * loading, then an icon when showIcon is set. The label is ModelSheetKt.displayName applied to
 * message and the model's modelCatalog list. The loading flag also switches the text to the muted
 * color. The row node is set up through the composer before its children are emitted, and each
 * group opened with Q is closed with p(false).
 */
package app.ui;

import java.util.List;

public final class ConnectionErrorContent implements I5.e_2 {
    public final String message;
    public final AgentUiState model;
    public final boolean loading;
    public final boolean showIcon;

    public ConnectionErrorContent(String message, AgentUiState model, boolean loading, boolean showIcon) {
        this.message = message;
        this.model = model;
        this.loading = loading;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        N.p_2 $composer = (N.p_2) arg1;
        // When the low two bits of the changed value are 2 and composer.x() is true, K() skips the
        // whole row and nothing is emitted.
        if ((((Number) arg2).intValue() & 3) == 2 && $composer.x()) {
            $composer.K();
        } else {
            // Row with the status text, an optional divider while loading and an optional icon
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0F, 2), 14, 0.0F, 2);
            Z.h_2 vertical = Z.b_2.r;
            s.l0_2 measurePolicy = s.k0_2.b(s.m_2.g(8), vertical, $composer, 54);
            int compoundKeyHash = $composer.P;
            N.m0_2 localMap = $composer.m();
            Z.q_2 materializedModifier = Z.a_2.d($composer, rowModifier);
            x0.i_2 constructor = x0.j_2.b;
            $composer.U();
            // When O_3 is set, the row node is built from constructor; otherwise d0() is called
            // instead of building it.
            if ($composer.O_3) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            N.d_2.T(x0.j_2.f, $composer, measurePolicy);
            N.d_2.T(x0.j_2.e, $composer, localMap);
            x0.h_2 setCompoundHash = x0.j_2.g;
            // The compound key hash is written again only when O_3 is set or the stored value
            // differs from P.
            if ($composer.O_3 || !J5.l_2.a($composer.G(), compoundKeyHash)) {
                l.c_2.n(compoundKeyHash, $composer, compoundKeyHash, setCompoundHash);
            }
            N.d_2.T(x0.j_2.d, $composer, materializedModifier);
            s.n0_2 rowScope = s.n0_2.a;
            List labels = this.model.modelCatalog;
            String errorMessage = ModelSheetKt.displayName(this.message, labels);
            Z.q_2 textModifier = rowScope.a(modifier, true);
            long textSize = q6.b_2.A(15);
            boolean loading = this.loading;
            long textColor;
            // Each color branch opens its own group key and shares the p(false) that follows, so
            // the two lookups stay in separate groups.
            if (loading) {
                $composer.Q(1072778375);
                textColor = ModelSheetKt.mutedColor($composer);
            } else {
                $composer.Q(1072779656);
                textColor = ((K.g0_2) $composer.k(K.i0_2.a)).q;
            }
            $composer.p(false);
            K.f4_2.b(errorMessage, textModifier, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
            $composer.Q(1072781626);
            // The divider group is opened and closed whether or not loading is set, so only its
            // contents change between the two states.
            if (loading) {
                ModelSheetKt.Divider(0, $composer);
            }
            $composer.p(false);
            $composer.Q(1072783408);
            // The icon is tinted with the theme's f color, while the non-loading text uses its q
            // color.
            if (this.showIcon) {
                K.O0_2.b(a2.q_2.l(), q6.b_2.K(2131755289, $composer), null, ((K.g0_2) $composer.k(K.i0_2.a)).f, $composer, 0, 4);
            }
            $composer.p(false);
            $composer.p(true);
        }
        return t5.z_2.a;
    }
}
