/*
 * Wraps each ButtonContent label in a V.b_2 with its own fixed int key and false, so callers reuse
 * three prebuilt values instead of building one per use.
 */
package app.update;

public abstract class ButtonStyles {
    public static final V.b_2 textButton;
    public static final V.b_2 button;
    public static final V.b_2 secondaryTextButton;

    static {
        ButtonContent buttonContent = ButtonContent.button;
        textButton = new V.b_2(357788269, ButtonContent.textButton, false);
        button = new V.b_2(2140341291, buttonContent, false);
        secondaryTextButton = new V.b_2(1113895709, ButtonContent.secondaryTextButton, false);
    }
}
