package app.ui;

/**
 * Decoration box of ModelSheetKt.ComposerTextField: the placeholder in the muted color while the
 * text is empty, then the inner text field.
 */
public final class ComposerFieldDecoration implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final G0.M_2 textStyle;
    public final String placeholder;

    public ComposerFieldDecoration(String text, G0.M_2 textStyle, String placeholder) {
        this.text = text;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if (text.length() == 0 && placeholder != null) {
            K.f4_2.b(placeholder, null, ModelSheetKt.mutedColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 0, 0, 65534);
        }
        ((kotlin.jvm.functions.Function2) innerTextField).invoke(composer, 0);
        return t5.z_2.a;
    }
}
