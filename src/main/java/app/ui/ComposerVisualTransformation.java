package app.ui;

/** Visual transformation of the composer's text field: shows the text as typed. */
public final class ComposerVisualTransformation {
    public static final ComposerVisualTransformation INSTANCE = new ComposerVisualTransformation();

    private ComposerVisualTransformation() {
    }

    public final String filter(String text) {
        return text;
    }
}
