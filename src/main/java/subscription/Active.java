/*
 * Wraps the subscription details that parseSubscriptionState attaches when the server's status is
 * "active". Those details are null when the block was missing or failed to parse. Equality and
 * hashing use only those details, and null hashes to 0.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Active implements SubscriptionState {
    public final SubscriptionStatus status;

    public Active(SubscriptionStatus subscriptionStatus) {
        this.status = subscriptionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Active)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((Active) obj).status);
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
        return "Active(status=" + this.status + ")";
    }
}
