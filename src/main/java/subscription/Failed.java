/*
 * Purchase result carrying the error text of a failed buy. equals compares messages in a
 * null-tolerant way, but hashCode calls the message directly and so needs it non-null.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class Failed implements PurchaseResult {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        return Intrinsics.areEqual(this.message, failed.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.p(new StringBuilder("Failed(message="), this.message, ")");
    }
}
