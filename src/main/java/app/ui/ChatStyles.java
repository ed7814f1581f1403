/*
 * Holds two composable content tokens, built once at class initialization, each pairing a fixed
 * key with a body from ComposableBodies.
 */
package app.ui;

import app.lambda.ThemeToken;

public abstract class ChatStyles {
    public static final ThemeToken footerContent;
    public static final ThemeToken headerContent;

    static {
        ComposableBodies composableBodies = ComposableBodies.HeaderBody;
        headerContent = new ThemeToken(416743515, composableBodies, false);
        ComposableBodies composableBodies2 = ComposableBodies.FooterBody;
        footerContent = new ThemeToken(1253422838, composableBodies2, false);
    }
}
