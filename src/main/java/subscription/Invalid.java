/*
 * State for a failed or rejected subscription check, carrying the text to show.
 * parseSubscriptionState fills it from the server's message or from a string resource. The
 * constructor throws on a null message, which lets hashCode call it directly.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class Invalid implements SubscriptionState {
    public final String message;

    public Invalid(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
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
        return Intrinsics.areEqual(this.message, invalid.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.p(new StringBuilder("Invalid(message="), this.message, ")");
    }
}
