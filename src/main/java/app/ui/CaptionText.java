/*
 * Draws a piece of text in a given colour, chosen by variant. Variant 0 builds a row spaced by 4:
 * text with a font size from 12.5 and weight L0.z_2.f, limited by c_2.p with 220, followed by an
 * icon from a.a_2.v() sized 16 and tinted the same colour. Any other variant draws only the text,
 * padded by 9 and 3, with a font size from 11.5 and weight L0.z_2.o.
 */
package app.ui;

public final class CaptionText implements I5.e_2 {
    /**
     * 0 selects the text and icon row; every other value selects the padded text alone.
     */
    public final int variant;
    public final String text;
    public final long color;

    public CaptionText(String text, long color, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // If the low two bits of changedArg equal 2 and composer.x() returns true,
                    // only composer.K() runs and nothing is drawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.n_2 baseModifier = Z.n_2.a;
                        // The row modifier applies c_2.g with 32 first and then a_2.o with 12 and
                        // 8, so the padding wraps the sized modifier.
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.g(baseModifier,
                                32, 0.0F, 2), 12, 0.0F, 8, 0.0F, 10);
                        Z.h_2 centerVertically = Z.b_2.r;
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(4), centerVertically, composer, 54);
                        int compoundKey = composer.P;
                        N.m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer, localMap);
                        x0.h_2 setCompoundKey = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                            l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        long fontSize = q6.b_2.z(12.5);
                        L0.z_2 fontWeight = L0.z_2.f;
                        Z.q_2 textModifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 220);
                        String text = this.text;
                        long color = this.color;
                        K.f4_2.b(text, textModifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                199728, 3120, 120784);
                        // The icon reuses the text colour, so both change together when the caller
                        // passes another colour.
                        K.O0_2.b(a.a_2.v(), null, androidx.compose.foundation.layout.c_2.k(baseModifier, 16), color, composer, 432, 0);
                        // Closes the row node opened by composer.U(); the icon must stay before it
                        // so it lands inside the row.
                        composer.p(true);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 9, 3);
                        long fontSize = q6.b_2.z(11.5);
                        L0.z_2 fontWeight = L0.z_2.o;
                        K.f4_2.b(this.text, paddedModifier, this.color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199728, 0, 131024);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
