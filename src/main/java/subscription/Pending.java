/*
 * Singleton state that parseSubscriptionState returns when the status is missing or unrecognised.
 * Any Pending equals any other, and all share one fixed hash.
 */
package subscription;

public final class Pending implements SubscriptionState {
    public static final Pending INSTANCE = new Pending();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pending)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1571066373;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
