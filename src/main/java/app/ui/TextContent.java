package app.ui;

/** One text as slot content: a chip label (kind 5) or a small badge label with padding (kind 13; 11 under the other numbering). */
public final class TextContent implements I5.e_2 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        if (kind == 13 || kind == 11) {
            Z.q_2 padding = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 8, 2);
            G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).o;
            K.e4_2.b(text, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
        } else {
            K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return u5.z_2.a;
    }
}
