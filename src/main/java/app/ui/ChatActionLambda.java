package app.ui;

/**
 * Decoration box of the composer's text field (kind 8): the hint in the muted color while the
 * value is empty, then the inner field.
 */
public final class ChatActionLambda implements kotlin.jvm.functions.Function3 {
    public final String value;
    public final G0.M_2 textStyle;
    public final String hint;
    public final int kind;

    public ChatActionLambda(String value, G0.M_2 textStyle, String hint, int kind) {
        this.value = value;
        this.textStyle = textStyle;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerField, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 0x13) == 18 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        if (value.length() == 0 && hint != null) {
            K.e4_2.b(hint, null, ModelPickerKt.mutedColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066);
        }
        ((kotlin.jvm.functions.Function2) innerField).invoke(composer, changed & 0xe);
        return u5.z_2.a;
    }
}
