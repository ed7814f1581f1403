package app.agent2;

/**
 * An IllegalStateException that carries a TimeoutBlock. getMessage returns the stored message
 * field, which is also handed to super.
 */
public final class DetailedStateException extends IllegalStateException {
    public final String message;
    public final TimeoutBlock detail;

    public DetailedStateException(String message, TimeoutBlock detail) {
        super(message);
        this.message = message;
        this.detail = detail;
    }

    public final TimeoutBlock getDetail() {
        return this.detail;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
