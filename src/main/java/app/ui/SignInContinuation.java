package app.ui;

/**
 * A code segment of a markdown message: the code text and its language (empty when none).
 */
public final class SignInContinuation implements WelcomeMarker {
    public final String code;
    public final String language;

    public SignInContinuation(String code, String language) {
        this.code = code;
        this.language = language;
    }
}
