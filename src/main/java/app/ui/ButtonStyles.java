/*
 * Holds seven shared V.b_2 constants, each pairing its own int key with content from
 * ButtonContent3 or ThemeTypeTokens and false, created once when the class is first initialized.
 */
package app.ui;

public abstract class ButtonStyles {
    public static final V.b_2 tokenA;
    public static final V.b_2 tokenB;
    public static final V.b_2 tokenC;
    public static final V.b_2 tokenD;
    public static final V.b_2 tokenE;
    public static final V.b_2 tokenF;
    public static final V.b_2 tokenG;

    static {
        // The order of these assignments doesn't matter, since no constant reads another, and each
        // final field is set exactly once here.
        tokenG = new V.b_2(986128575, ButtonContent3.FilledTonalButtonString, false);
        tokenD = new V.b_2(1069206160, ThemeTypeTokens.tokenDContent, false);
        tokenA = new V.b_2(-487313289, ButtonContent3.TextButtonStringA, false);
        tokenE = new V.b_2(-2075928849, ThemeTypeTokens.tokenEContent, false);
        tokenC = new V.b_2(-80626127, ThemeTypeTokens.tokenCContent, false);
        tokenB = new V.b_2(1812351285, ButtonContent3.TextButtonStringB, false);
        tokenF = new V.b_2(-616806608, ThemeTypeTokens.tokenFContent, false);
    }
}
