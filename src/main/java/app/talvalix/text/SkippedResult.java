/*
 * Describes a skipped turn and carries only a reason text, so equality and hashing depend on the
 * reason alone.
 */
package app.talvalix.text;

public final class SkippedResult implements TurnResult {
    public final String reason;

    /**
     * Creates a skipped turn result.
     */
    public SkippedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkippedResult)) {
            return false;
        }
        if (!K5.l_2.a(this.reason, ((SkippedResult) obj).reason)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return P1.a_2.p(new StringBuilder("Skipped(reason="), this.reason, ")");
    }

    @Override
    public int hashCode() {
        // reason is dereferenced here, so it must not be null, even though equals would accept
        // null.
        return this.reason.hashCode();
    }
}
