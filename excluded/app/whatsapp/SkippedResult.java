/*
 * WhatsAppResult shown as Skipped, holding one state string. Equality and hashing use only state,
 * and hashCode calls state.hashCode, so state is expected to be non-null.
 */
package app.whatsapp;

import kotlin.jvm.internal.Intrinsics;

import P1.ResourceStrings;

public final class SkippedResult implements WhatsAppResult {
    public final String state;

    public SkippedResult(String str) {
        this.state = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SkippedResult) && Intrinsics.areEqual(this.state, ((SkippedResult) obj).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceStrings.build(new StringBuilder("Skipped(state="), this.state, ")");
    }
}
