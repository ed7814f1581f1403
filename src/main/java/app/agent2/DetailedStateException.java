package app.agent2;

import kotlinx.coroutines.Job;

/**
 * An IllegalStateException that carries a Job. getMessage returns the stored message
 * field, which is also handed to super.
 */
public final class DetailedStateException extends IllegalStateException {
    public final String message;
    public final Job detail;

    public DetailedStateException(String message, Job detail) {
        super(message);
        this.message = message;
        this.detail = detail;
    }

    public final Job getDetail() {
        return this.detail;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
