/*
 * Failed validation outcome carrying a reason and a message; equals and hashCode both use the two
 * fields, so results with equal text compare equal.
 */
package app.agent2;

import text.StringBuilders;

public final class Invalid implements ValidationResult {
    public final String reason;
    public final String message;

    public Invalid(String reason, String message) {
        J5.l_2.e(message, "message");
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invalid)) {
            return false;
        }
        Invalid invalid = (Invalid) obj;
        return J5.l_2.a(this.reason, invalid.reason) && J5.l_2.a(this.message, invalid.message);
    }

    @Override
    public final int hashCode() {
        // reason.hashCode() is called directly, so hashing needs reason to be non-null even though
        // the constructor accepts any reason.
        return this.message.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Invalid(reason=").append(this.reason).append(", message="), this.message, ")");
    }
}
