/*
 * Wraps the subscription details that parseSubscriptionState attaches when the server's status is
 * "inactive". The details may be null when the block was missing or could not be parsed. Equality
 * and hashing depend only on those details, with null hashing to 0.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Inactive implements SubscriptionState {
    public final SubscriptionStatus status;

    public Inactive(SubscriptionStatus subscriptionStatus) {
        this.status = subscriptionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inactive)) {
            return false;
        }
        Inactive inactive = (Inactive) obj;
        return Intrinsics.areEqual(this.status, inactive.status);
    }

    @Override
    public final int hashCode() {
        SubscriptionStatus subscriptionStatus = this.status;
        if (subscriptionStatus == null) {
            return 0;
        }
        return subscriptionStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "Inactive(status=" + this.status + ")";
    }
}
