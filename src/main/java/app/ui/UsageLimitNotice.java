/*
 * An immutable pair of a message and an ErrorInfo kind with value equality: message is compared
 * through J5.l_2.a and kind by reference.
 */
package app.ui;

public final class UsageLimitNotice {
    public final String message;

    public UsageLimitNotice(String message, app.agent2.ErrorInfo kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageLimitNotice)) {
            return false;
        }
        UsageLimitNotice other = (UsageLimitNotice) obj;
        if (!J5.l_2.a(this.message, other.message)) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode requires a non-null message and kind; the
        // message hash is weighted by 31.
        return kind.hashCode() + (message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UsageLimitNotice(message=" + message + ", kind=" + kind + ")";
    }

    public final app.agent2.ErrorInfo kind;
}
