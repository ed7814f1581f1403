/*
 * Builds two fixed composable lambdas once at class load, wrapping ContentLambdas.previewDefault
 * and previewAlternate in V.b_2 with distinct keys.
 */
package app.ui;

public abstract class PreviewContents {
    public static final V.b_2 defaultContent;
    public static final V.b_2 alternateContent;

    static {
        ContentLambdas defaultBody = ContentLambdas.previewDefault;
        defaultContent = new V.b_2(-73283660, defaultBody, false);
        ContentLambdas alternateBody = ContentLambdas.previewAlternate;
        alternateContent = new V.b_2(879122027, alternateBody, false);
    }
}
