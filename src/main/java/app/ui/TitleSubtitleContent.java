/*
 * Renders a padded row that holds a spacer and a column with a title line and a subtitle line.
 * Both texts are resolved from resource ids each time it runs, and the subtitle takes its colour
 * from style.s. The row node and the column node are each opened with composer.U(), given their
 * measure policy, context, key hash and modifier, and later closed by the two composer.p(true)
 * calls in reverse order.
 */
package app.ui;

import app.core.HashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TitleSubtitleContent implements Function2 {
    public final int spacing;
    public final int titleRes;
    public final int subtitleRes;
    public final K.g0_2 style;

    public TitleSubtitleContent(int spacing, int titleRes, int subtitleRes, K.g0_2 style) {
        this.spacing = spacing;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        // Composition is skipped only when the low two flag bits equal 2 and composer.x() permits
        // it.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 16);
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(12), Z.b_2.q, composer, 6);
            int hash = composer.P;
            N.m0_2 context = composer.m();
            Z.q_2 rowWithComposedModifiers = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            // O_3 decides between building the node through constructor and calling d0.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 set = x0.j_2.f;
            // Policy, context, hash and modifier are applied in that order. The hash is written
            // only when O_3 is set or the stored value differs from the current one.
            N.d_2.T(set, composer, rowPolicy);
            x0.h_2 update = x0.j_2.e;
            N.d_2.T(update, composer, context);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), hash)) {
                HashCombiner.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, rowWithComposedModifiers);
            s.n0_2 rowScope = s.n0_2.a;
            // The spacer comes first in the row, before the column.
            ButtonsKt.spacer(this.spacing, true, false, composer, 432);
            // The column's modifier comes from the row scope with true, and it uses 4 as spacing
            // compared with the row's 12.
            Z.q_2 columnModifier = rowScope.a(modifier, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(4), Z.b_2.t, composer, 6);
            int columnHash = composer.P;
            N.m0_2 columnContext = composer.m();
            Z.q_2 columnWithComposedModifiers = Z.a_2.d(composer, columnModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.T(set, composer, columnPolicy);
            N.d_2.T(update, composer, columnContext);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
                HashCombiner.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(setModifier, composer, columnWithComposedModifiers);
            String title = q6.b_2.K(this.titleRes, composer);
            N.Y0_2 typography = K.o4_2.a;
            // The title uses typography style h with default colour; the subtitle uses style j and
            // the colour from style.s.
            K.f4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer.k(typography)).h,
                    composer, 0, 0, 65534);
            String subtitle = q6.b_2.K(this.subtitleRes, composer);
            G0.M_2 subtitleStyle = ((K.n4) composer.k(typography)).j;
            K.f4_2.b(subtitle, null, this.style.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65530);
            // The first call closes the column and the second the row, matching the two
            // composer.U() calls.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
