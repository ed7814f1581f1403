/*
 * Event reporting a changed account status; equality, hash and string form all come from that
 * single status value.
 */
package app.agent2;

/**
 * Account state changed.
 */
public final class AccountChanged implements AgentEvent {
    public final AccountStatus status;

    public AccountChanged(AccountStatus status) {
        J5.Intrinsics.e(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountChanged)) {
            return false;
        }
        AccountChanged other = (AccountChanged) o;
        if (!J5.Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the status's own hash, so two events with equal statuses hash alike, as
        // equals requires.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountChanged(status=" + status + ")";
    }
}
