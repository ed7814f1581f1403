/*
 * Describes a failed turn with an error type, a message, a committed flag and an optional
 * AppRepository. equals, hashCode and toString all cover these four fields.
 */
package app.talvalix.text;

import app.tasks.AppRepository;

public final class FailedResult implements TurnResult {
    public final String errorType;
    public final String message;
    public final boolean committed;
    /**
     * May be null. equals treats null as a value of its own, and hashCode counts it as 0.
     */
    public final AppRepository screen;

    /**
     * Creates a failed turn result.
     */
    public FailedResult(String errorType, String message, boolean committed, AppRepository screen) {
        this.errorType = errorType;
        this.message = message;
        this.committed = committed;
        this.screen = screen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!K5.l_2.a(this.errorType, failedResult.errorType)) {
            return false;
        }
        if (!K5.l_2.a(this.message, failedResult.message)) {
            return false;
        }
        if (this.committed != failedResult.committed) {
            return false;
        }
        if (!K5.l_2.a(this.screen, failedResult.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Failed(errorType=" + this.errorType + ", message=" + this.message + ", committed=" + this.committed + ", screen=" + this.screen + ")";
    }

    @Override
    public int hashCode() {
        // errorType.hashCode() is called directly, so errorType must not be null. The message is
        // mixed in through B.b_2.a and the flag through l.a_2.d, each step using the factor 31.
        int hashCode = l.a_2.d(B.b_2.a(this.errorType.hashCode() * 31, 31, this.message), 31, this.committed);
        AppRepository screen = this.screen;
        return hashCode + (screen == null ? 0 : screen.hashCode());
    }
}
