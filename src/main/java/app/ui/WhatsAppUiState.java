/*
 * Immutable holder of a phone state, a granted set, a busy flag and linkOpenedAt with value
 * semantics: equals and hashCode both use all four fields, and copy returns a new instance instead
 * of changing one. phone and granted are null-checked on every construction path.
 */
package app.ui;

import agent.phone.task.WhatsAppPhoneState;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class WhatsAppUiState {
    public final boolean busy;
    public final Set granted;
    public final long linkOpenedAt;
    public final WhatsAppPhoneState phone;

    public WhatsAppUiState(WhatsAppPhoneState phone, Set granted, boolean busy, long linkOpenedAt) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(granted, "granted");
        this.phone = phone;
        this.granted = granted;
        this.busy = busy;
        this.linkOpenedAt = linkOpenedAt;
    }

    /**
     * Each mask bit replaces one argument with the source's field: 1 phone, 2 granted, 4 busy, 8
     * linkOpenedAt. With mask 13 only the set argument is used and the other three come from the
     * source; a null source throws at getClass even with mask 0.
     */
    public static WhatsAppUiState copy(WhatsAppUiState whatsAppUiState, WhatsAppPhoneState whatsAppPhoneState, Set set, boolean busy, long linkOpenedAt, int mask) {
        if ((mask & 1) != 0) {
            whatsAppPhoneState = whatsAppUiState.phone;
        }
        if ((mask & 2) != 0) {
            set = whatsAppUiState.granted;
        }
        if ((mask & 4) != 0) {
            busy = whatsAppUiState.busy;
        }
        if ((mask & 8) != 0) {
            linkOpenedAt = whatsAppUiState.linkOpenedAt;
        }
        whatsAppUiState.getClass();
        Intrinsics.checkNotNullParameter(whatsAppPhoneState, "phone");
        Intrinsics.checkNotNullParameter(set, "granted");
        return new WhatsAppUiState(whatsAppPhoneState, set, busy, linkOpenedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppUiState)) {
            return false;
        }
        WhatsAppUiState whatsAppUiState = (WhatsAppUiState) obj;
        if (!Intrinsics.areEqual(this.phone, whatsAppUiState.phone) || !Intrinsics.areEqual(this.granted, whatsAppUiState.granted) || this.busy != whatsAppUiState.busy) {
            return false;
        }
        return this.linkOpenedAt == whatsAppUiState.linkOpenedAt;
    }

    @Override
    public final int hashCode() {
        // The phone and granted hashes are folded with the factor 31 and combined with busy
        // through HashCombiner.combine, then the hash of linkOpenedAt is added.
        return Long.hashCode(this.linkOpenedAt) + HashCombiner.combine((this.granted.hashCode() + (this.phone.hashCode() * 31)) * 31, 31, this.busy);
    }

    @Override
    public final String toString() {
        return "WhatsAppUi(phone=" + this.phone + ", granted=" + this.granted + ", busy=" + this.busy + ", linkOpenedAt=" + this.linkOpenedAt + ")";
    }
}
