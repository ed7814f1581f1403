package app.ui;

/** Content of ModelSheetKt.ClickableText: the text, padded, tapping runs onClick. */
public final class ClickableTextContent implements I5.e_2 {
    public final String text;
    public final I5.a_2 onClick;

    public ClickableTextContent(String text, I5.a_2 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        Z.q_2 modifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.e(Z.n_2.a, false, null, null, onClick, 7), 10, 6);
        K.f4_2.b(text, modifier, ModelSheetKt.mutedColor(composer), q6.b_2.A(13), null, null, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, null, composer, 0, 3120, 120816);
        return t5.z_2.a;
    }
}
