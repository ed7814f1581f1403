/*
 * WhatsAppResult shown as Ignored, holding one reason string. Equality and hashing use only
 * reason, and hashCode calls reason.hashCode, so reason is expected to be non-null.
 */
package app.whatsapp;

import kotlin.jvm.internal.Intrinsics;

import P1.ResourceStrings;

public final class IgnoredResult implements WhatsAppResult {
    public final String reason;

    public IgnoredResult(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IgnoredResult) && Intrinsics.areEqual(this.reason, ((IgnoredResult) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceStrings.build(new StringBuilder("Ignored(reason="), this.reason, ")");
    }
}
