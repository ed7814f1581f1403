/*
 * Draws one of four pieces of a usage notice, chosen by variant, with active switching labels,
 * icons and colors. invoke takes the composer first and an int of flags second. In every branch,
 * when the low two bits equal 2 and composer.x() is true, composer.K() skips the body. The default
 * branch lays out the full notice. It builds a column holding a full-width row with one container
 * whose content is a variant-2 instance, then an arrow icon and a full-width card. Nodes opened
 * with composer.U() close with composer.p(true), so these calls must stay paired and in order.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class UsageNoticeContent implements I5.e_2 {
    public final boolean active;
    public final int variant;

    /**
     * variant picks the branch in invoke: 0, 1 and 2 each have their own case, and every other
     * value falls through to the full notice.
     */
    public UsageNoticeContent(int variant, boolean active) {
        this.variant = variant;
        this.active = active;
    }

    @Override // I5.e_2
    public final Object invoke(Object obj, Object obj2) {
        t5.z_2 unit = t5.z_2.a;
        boolean active = this.active;
        Z.n_2 modifier = Z.n_2.a;
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // For example, flags 6 gives 6 & 3 = 2 and allows skipping, while flags 7 gives 3
                // and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Label resource and text color both follow active, and the text uses the m
                    // style from the theme typography read through composer.k.
                    String label = q6.b_2.K(active ? 2131755700 : 2131755685, composer);
                    Z.q_2 padding = androidx.compose.foundation.layout.a_2.l(modifier, 14, 8);
                    long textColor;
                    if (active) {
                        // Each branch opens a group under its own key via composer.Q, and the
                        // composer.p(false) after the if closes whichever one ran.
                        composer.Q(-474415771);
                        textColor = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    } else {
                        composer.Q(-474414459);
                        textColor = ((K.g0_2) composer.k(K.i0_2.a)).q;
                    }
                    composer.p(false);
                    K.f4_2.b(label, padding, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((K.n4) composer.k(K.o4_2.a)).m, composer, 48, 0, 65528);
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Builds one layout node. Its compound key and local map are read before
                    // composer.U() opens it. The node is then created through nodeFactory when
                    // composer.O_3 is true and reused through composer.d0() otherwise.
                    v0.H measurePolicy = s.r_2.e(Z.b_2.e, false);
                    int compoundKey = composer.P;
                    N.m0_2 localMap = composer.m();
                    Z.q_2 boxModifier = Z.a_2.d(composer, modifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer, measurePolicy);
                    N.d_2.T(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // The composite key hash is written only when the node is new or the stored
                    // value differs from compoundKey, so an unchanged key causes no write.
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                        l.c_2.n(compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    N.d_2.T(x0.j_2.d, composer, boxModifier);
                    l0.f_2 icon;
                    if (active) {
                        // Built once and cached.
                        icon = a.a_2.o;
                        // The cache is the static a.a_2.o, so every instance shares one icon; the
                        // inactive branch takes its icon from L5.a_2.v() instead.
                        if (icon == null) {
                            l0.e_2 iconBuilder = new l0.e_2("Outlined.MicOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = l0.H.a;
                            app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                            l0.g_2 path = B.b_2.q(10.8F, 4.9F);
                            path.c(0.0F, -0.66F, 0.54F, -1.2F, 1.2F, -1.2F);
                            path.k(1.2F, 0.54F, 1.2F, 1.2F);
                            path.g(-0.01F, 3.91F);
                            path.f(15.0F, 10.6F);
                            path.l(5.0F);
                            path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.c(-1.54F, 0.0F, -2.79F, 1.16F, -2.96F, 2.65F);
                            path.g(1.76F, 1.76F);
                            path.l(4.9F);
                            path.a();
                            path.h(19.0F, 11.0F);
                            path.e(-1.7F);
                            path.c(0.0F, 0.58F, -0.1F, 1.13F, -0.27F, 1.64F);
                            path.g(1.27F, 1.27F);
                            path.c(0.44F, -0.88F, 0.7F, -1.87F, 0.7F, -2.91F);
                            B.b_2.v(path, 4.41F, 2.86F, 3.0F, 4.27F);
                            path.g(6.0F, 6.0F);
                            path.l(11.0F);
                            path.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.c(0.23F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.g(1.66F, 1.66F);
                            path.c(-0.71F, 0.33F, -1.5F, 0.52F, -2.31F, 0.52F);
                            path.c(-2.76F, 0.0F, -5.3F, -2.1F, -5.3F, -5.1F);
                            path.d(5.0F);
                            path.c(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                            path.l(21.0F);
                            path.e(2.0F);
                            path.m(-3.28F);
                            path.c(0.91F, -0.13F, 1.77F, -0.45F, 2.55F, -0.9F);
                            path.g(4.2F, 4.2F);
                            path.g(1.41F, -1.41F);
                            path.f(4.41F, 2.86F);
                            path.a();
                            // The finished path is added with the shared fill, and iconBuilder.b()
                            // then produces the icon that is stored for later calls.
                            l0.e_2.a(iconBuilder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                            icon = iconBuilder.b();
                            a.a_2.o = icon;
                        }
                    } else {
                        icon = L5.a_2.v();
                    }
                    K.O0_2.b(icon, null, null, 0L, composer, 48, 12);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // This label is the content the default branch passes into its first
                    // container. Its text color uses two fixed values, one for active and one for
                    // inactive, not theme colors.
                    String label = q6.b_2.K(2131756348, composer);
                    G0.M_2 textStyle = ((K.n4) composer.k(K.o4_2.a)).k;
                    long textColor = app.graphics.J_2.d(active ? 4293520879L : 4279311137L);
                    K.f4_2.b(label, androidx.compose.foundation.layout.a_2.l(modifier, 12, 8), textColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The same 14 sets the column's outer padding and three of the four values
                    // given to y.e_2.b for the first container.
                    float padding = 14;
                    Z.q_2 outerPadding = androidx.compose.foundation.layout.a_2.k(modifier, padding);
                    // Children are stacked with spacing s.m_2.g(10). The column node opens the
                    // same way as in variant 1, and the row below reuses nodeFactory and the three
                    // setters.
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.g(10), Z.b_2.t, composer, 6);
                    int compoundKey = composer.P;
                    N.m0_2 localMap = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, outerPadding);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.T(setLocalMap, composer, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                        l.c_2.n(compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, columnModifier);
                    Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.b, Z.b_2.q, composer, 6);
                    // The row takes its own key and local map, read after the column is opened,
                    // and fills the full width through fullWidth.
                    int rowKey = composer.P;
                    N.m0_2 rowLocalMap = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, fullWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                    N.d_2.T(setLocalMap, composer, rowLocalMap);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                        l.c_2.n(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    N.d_2.T(setModifier, composer, rowModifier);
                    // The second argument comes from y.e_2.b(14, 4, 14, 14), the position that
                    // takes shape in the card below. The content is a new UsageNoticeContent with
                    // variant 2, wrapped by V.c_2.b under a fixed key.
                    K.X3_2.a(null, y.e_2.b(padding, 4, padding, padding), app.graphics.J_2.d(active ? 4278213707L : 4292476371L), 0L, 0.0F, 0.0F,
                            null, V.c_2.b(-1252561262, new UsageNoticeContent(2, active), composer), composer, 12582912, 121);
                    // Closes the row only; the arrow and card that follow are children of the
                    // column.
                    composer.p(true);
                    // Built once and cached.
                    l0.f_2 arrowIcon = i2.f_2.c;
                    if (arrowIcon == null) {
                        l0.e_2 iconBuilder = new l0.e_2("Outlined.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(20.0F, 12.0F);
                        path.g(-1.41F, -1.41F);
                        path.f(13.0F, 16.17F);
                        path.l(4.0F);
                        path.e(-2.0F);
                        path.m(12.17F);
                        path.g(-5.58F, -5.59F);
                        path.f(4.0F, 12.0F);
                        path.g(8.0F, 8.0F);
                        path.g(8.0F, -8.0F);
                        path.a();
                        l0.e_2.a(iconBuilder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        arrowIcon = iconBuilder.b();
                        i2.f_2.c = arrowIcon;
                    }
                    // The arrow is sized 18, centered horizontally within the column, and tinted
                    // by active with fixed colors.
                    Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 18);
                    Z.g_2 horizontalCenter = Z.b_2.u;
                    K.O0_2.b(arrowIcon, null, iconSize.l(new HorizontalAlignElement(horizontalCenter)),
                            app.graphics.J_2.d(active ? 4287010464L : 4284905345L), composer, 48, 0);
                    y.d_2 shape = y.e_2.a(16);
                    // The card spans the full width with shape y.e_2.a(16) and the theme's p
                    // color. Its content, ComposableLambdas.usageCardContent, does not depend on
                    // active.
                    long surfaceColor = ((K.g0_2) composer.k(K.i0_2.a)).p;
                    K.X3_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), shape, surfaceColor, 0L, 0.0F, 1, null, ComposableLambdas.usageCardContent,
                            composer, 12779526, 88);
                    // Closes the column opened first in this branch, balancing the two
                    // composer.U() calls.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
