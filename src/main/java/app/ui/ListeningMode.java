/*
 * The information sheet's confirm button content, built once: the got-it label.
 */
package app.ui;

public abstract class ListeningMode {
    public static final V.b_2 a = new V.b_2(-1356102938, ScreenLambdas.confirmContent, false);
}
