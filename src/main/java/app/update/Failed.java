/*
 * Failure phase wrapping one FailureReason: two Failed values are equal exactly when their reasons
 * are the same reference, and the hash is the reason's own hash.
 */
package app.update;

public final class Failed implements UpdatePhase {
    public final FailureReason reason;

    public Failed(FailureReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return this.reason == ((Failed) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
