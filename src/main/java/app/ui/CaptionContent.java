package app.ui;

/** Content of ModelPickerKt.captionText: the caption text, tappable when a callback is given. */
public final class CaptionContent implements I5.e_2 {
    public final String caption;
    public final J5.a_2 onClick;
    public final int kind;

    public CaptionContent(String caption, J5.a_2 onClick, int kind) {
        this.caption = caption;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(Z.n_2.a, 10);
        Z.q_2 modifier = onClick == null ? padded
                : androidx.compose.foundation.a_2.e(padded, false, null, null, onClick, 7);
        K.e4_2.b(caption, modifier, ModelPickerKt.mutedColor(composer), M5.a_2.p(13), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        return u5.z_2.a;
    }
}
