/*
 * Renders one of three screen layouts, chosen by variant, from the same text and content lambda.
 * Variant 0 draws a column with an optional title above the content. Variant 1 draws a centred
 * column: a vector icon cached in the static C3.b_2.j, a title from a string resource, the text as
 * body, and then the content. Every other variant first works out the host window and whether the
 * background colour counts as light, and registers a SystemBarEffect built from them. It then
 * passes a new variant 1 instance as the last lambda of K.X3_2.a, so variant 1 is drawn inside it.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.SemanticsLambda;

public final class ScreenContent2 implements I5.e_2 {
    /**
     * Any value other than 0 and 1 takes the default branch, which always builds its inner
     * instance with variant 1, so 2 and 7 behave alike.
     */
    public final int variant;
    /**
     * In variant 0 the text is an optional title and null skips it; in variant 1 it is the body
     * line under the resource title; the default branch only forwards it.
     */
    public final String text;
    /**
     * Called last inside the column in variants 0 and 1, always with columnScope and 6; the
     * default branch hands it on unchanged.
     */
    public final V.b_2 content;

    /**
     * The parameter order (text, content, variant) differs from the field order, so the variant
     * number always comes last, as in the default branch's new ScreenContent2(text, content, 1).
     */
    public ScreenContent2(String text, V.b_2 content, int variant) {
        this.variant = variant;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s.x_2 columnScope = s.x_2.a;
        // Compared with what composer.G() returns: on a match nothing is stored yet, so a new
        // object is created and saved with composer.a0.
        N.V_2 empty = N.l_2.a;
        t5.z_2 unit = t5.z_2.a;
        V.b_2 content = this.content;
        Z.n_2 baseModifier = Z.n_2.a;
        switch (this.variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // When the low two bits of changedArg equal 2 and composer.x() returns true,
                    // the branch only calls composer.K() and emits nothing; any other value, for
                    // example 0 or 1, runs the full body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16);
                        s.w_2 columnPolicy = s.v_2.a(s.m_2.g(12), Z.b_2.t, composer, 6);
                        int compoundKey = composer.P;
                        N.m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, paddedModifier);
                        x0.i_2 nodeFactory = x0.j_2.b;
                        // This call starts a node and must keep its order: composer.l(nodeFactory)
                        // when composer.O_3 is true or composer.d0() otherwise, then the policy,
                        // local map, compound key and modifier setters; composer.p(true) at the
                        // end closes it.
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, columnPolicy);
                        N.d_2.T(x0.j_2.e, composer, localMap);
                        x0.h_2 setCompoundKey = x0.j_2.g;
                        // The compound key is written through l.c_2.n only when composer.O_3 is
                        // true or J5.l_2.a reports that the value from composer.G() differs from
                        // it, so an unchanged key is not written again.
                        if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                            l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        // Paired with the composer.p(false) after the title; the conditional title
                        // sits between the two, so both calls stay even when the title is skipped.
                        composer.Q(-959833003);
                        String title = text;
                        if (title != null) {
                            G0.M_2 titleStyle = ((K.n4) composer.k(K.o4_2.a)).i;
                            // The title takes colour field a of the colour scheme and text style i
                            // of the typography, both read from the composer.
                            K.f4_2.b(title, null, ((K.g0_2) composer.k(K.i0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        content.d(columnScope, composer, 6);
                        // Closes the node opened by composer.U() above; without it the column
                        // would stay open for whatever the caller emits next.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // cardModifier layers c_2.c with 1.0F, then Z.a_2.b with s.O_2(3, 5), then
                        // Z1.A_2.c0 with a value from Z1.A_2.V(composer), and last a_2.l with 28
                        // and 48; reordering these changes the result.
                        Z.q_2 cardModifier = androidx.compose.foundation.layout.a_2.l(Z1.A_2.c0(Z.a_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                1.0F), new s.O_2(3, 5)), Z1.A_2.V(composer)), 28, 48);
                        Z.g_2 centerHorizontally = Z.b_2.u;
                        s.d_2 topArrangement = s.m_2.a;
                        // Unlike variant 0, the arrangement is a new s.j_2 built from 16, false
                        // and s.l_2(2, 2), the alignment is centerHorizontally, and the flag is 54
                        // rather than 6.
                        s.w_2 columnPolicy = s.v_2.a(new s.j_2(16, false, new s.l_2(2, 2)), centerHorizontally, composer, 54);
                        int compoundKey = composer.P;
                        N.m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, cardModifier);
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, columnPolicy);
                        N.d_2.T(x0.j_2.e, composer, localMap);
                        x0.h_2 setCompoundKey = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                            l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        // Builds the icon vector once and caches it for later compositions.
                        l0.f_2 icon = C3.b_2.j;
                        if (icon == null) {
                            l0.e_2 iconBuilder = new l0.e_2("Outlined.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = l0.H.a;
                            app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                            // Two subpaths are built here; each ends with path.a(), and the second
                            // starts at path.h(16, 13).
                            l0.g_2 path = new l0.g_2();
                            path.h(17.0F, 1.01F);
                            path.f(7.0F, 1.0F);
                            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(10.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.f(19.0F, 3.0F);
                            path.c(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                            B.b_2.v(path, 17.0F, 19.0F, 7.0F, 19.0F);
                            path.f(7.0F, 5.0F);
                            path.e(10.0F);
                            path.m(14.0F);
                            path.a();
                            path.h(16.0F, 13.0F);
                            path.e(-3.0F);
                            path.f(13.0F, 8.0F);
                            path.e(-2.0F);
                            path.m(5.0F);
                            path.f(8.0F, 13.0F);
                            path.g(4.0F, 4.0F);
                            path.g(4.0F, -4.0F);
                            path.a();
                            // path.a here is the field holding the accumulated commands, not the
                            // path.a() method called above; a fill opacity of 1.0F is used.
                            l0.e_2.a(iconBuilder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                            icon = iconBuilder.b();
                            C3.b_2.j = icon;
                        }
                        long tint = ((K.g0_2) composer.k(K.i0_2.a)).a;
                        // The icon gets the same tint as the variant 0 title, colour field a, and
                        // a size of 56 from c_2.k.
                        K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 56), tint, composer, 432, 0);
                        String title = q6.b_2.K(2131756126, composer);
                        N.Y0_2 typographyLocal = K.o4_2.a;
                        G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).f;
                        composer.Q(-1995388649);
                        Object remembered = composer.G();
                        // SemanticsLambda(0) captures no inputs, so it is created once when the
                        // slot is empty and then reused, never replaced.
                        if (remembered == empty) {
                            remembered = new MultiLambda(4);
                            composer.a0(remembered);
                        }
                        I5.c_2 semantics = (I5.c_2) remembered;
                        composer.p(false);
                        // The title and the body below each get new R0.i_2(3); the title uses text
                        // style f and the remembered semantics, the body uses style j.
                        K.f4_2.b(title, E0.m_2.b(baseModifier, false, semantics), 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
                        G0.M_2 bodyStyle = ((K.n4) composer.k(typographyLocal)).j;
                        R0.i_2 centerAlign = new R0.i_2(3);
                        K.f4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                0, 65022);
                        content.d(columnScope, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // The current View comes from a composition local; only when its parent is
                        // a W0.q_2 is a window obtained from it, otherwise window stays null and
                        // is passed on as null.
                        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                        ViewParent parent = view.getParent();
                        boolean hasDialogParent = parent instanceof W0.q_2;
                        Window window = null;
                        W0.q_2 windowProvider;
                        if (hasDialogParent) {
                            windowProvider = (W0.q_2) parent;
                        } else {
                            windowProvider = null;
                        }
                        if (windowProvider != null) {
                            window = windowProvider.a();
                        }
                        N.Y0_2 colorSchemeLocal = K.i0_2.a;
                        boolean isLightBackground;
                        // isLightBackground is true only when app.graphics.J_2.w of colour n is
                        // above 0.5; a value of 0.8 gives true, while exactly 0.5 or 0.3 give
                        // false.
                        if (app.graphics.J_2.w(((K.g0_2) composer.k(colorSchemeLocal)).n) > 0.5F) {
                            isLightBackground = true;
                        } else {
                            isLightBackground = false;
                        }
                        composer.Q(1166040328);
                        // The single | makes all three checks run every time rather than stopping
                        // at the first true one; the effect is rebuilt when window, view or
                        // isLightBackground changes, or when nothing is remembered yet.
                        boolean changed = composer.h(window) | composer.h(view) | composer.g(isLightBackground);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SystemBarEffect(window, view, isLightBackground, 2);
                            composer.a0(remembered);
                        }
                        I5.a_2 effect = (I5.a_2) remembered;
                        composer.p(false);
                        // The remembered effect goes to N.d_2.i on every run of this branch; only
                        // a changed input gives it a new object.
                        N.d_2.i(effect, composer);
                        // Colour n, the same one tested above, is passed here, and the content is
                        // a fresh variant 1 instance with the same text and content, wrapped by
                        // V.c_2.b under key -2129085378.
                        K.X3_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), null, ((K.g0_2) composer.k(colorSchemeLocal)).n, 0L,
                                0.0F, 0.0F, null, V.c_2.b(-2129085378, new ScreenContent2(text, content, 1), composer), composer, 12582918, 122);
                    }
                    return unit;
                }
        }
    }
}
