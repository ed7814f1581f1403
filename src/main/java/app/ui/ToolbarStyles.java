/*
 * Holds three composable content tokens built once at class initialization: two from ButtonContent
 * variants and one from the toolbar body, each under its own fixed key.
 */
package app.ui;

import app.lambda.ThemeToken;

public abstract class ToolbarStyles {
    public static final ThemeToken firstContent;
    public static final ThemeToken secondContent;
    public static final ThemeToken thirdContent;

    static {
        ButtonContent buttonContent = ButtonContent.variant2;
        firstContent = new ThemeToken(-2138466986, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.variant3;
        secondContent = new ThemeToken(-1249897365, buttonContent2, false);
        ComposableBodies composableBodies = ComposableBodies.ToolbarBody;
        thirdContent = new ThemeToken(722740785, composableBodies, false);
    }
}
