package app.ui;

/** The setup screens' name for ErrorMessages: normalize is sanitizeMessage. */
public abstract class ErrorText extends ErrorMessages {
    /** A shown error message with technical detail removed (ErrorMessages.sanitizeMessage). */
    public static final String normalize(String message) {
        return sanitizeMessage(message);
    }
}
