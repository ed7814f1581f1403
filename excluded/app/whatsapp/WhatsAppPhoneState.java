/*
 * An immutable snapshot of seven boolean flags plus a history list, compared by value. equals
 * checks every field, hashCode folds them in constructor order, and toString prints all eight as
 * name=value pairs.
 */
package app.whatsapp;

import hashing.HashMix;
import internals.ArgChecks;

import java.util.List;

public final class WhatsAppPhoneState {
    public final boolean allowed;
    public final boolean calls;
    public final boolean decided;
    public final boolean feature;
    /**
     * The list is stored exactly as passed in, so later changes to that list show through this
     * state.
     */
    public final List history;
    public final boolean inviteRetired;
    public final boolean joinedHere;
    public final boolean linked;

    public WhatsAppPhoneState(boolean feature, boolean linked, boolean decided, boolean allowed, boolean calls, List history, boolean inviteRetired, boolean joinedHere) {
        // history is the only reference field and the only one checked; the booleans cannot be
        // null.
        ArgChecks.checkParameter(history, "history");
        this.feature = feature;
        this.linked = linked;
        this.decided = decided;
        this.allowed = allowed;
        this.calls = calls;
        this.history = history;
        this.inviteRetired = inviteRetired;
        this.joinedHere = joinedHere;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppPhoneState)) {
            return false;
        }
        WhatsAppPhoneState whatsAppPhoneState = (WhatsAppPhoneState) obj;
        // The boolean fields are compared with ==, and only history goes through ArgChecks.same.
        return this.feature == whatsAppPhoneState.feature && this.linked == whatsAppPhoneState.linked && this.decided == whatsAppPhoneState.decided && this.allowed == whatsAppPhoneState.allowed && this.calls == whatsAppPhoneState.calls && ArgChecks.same(this.history, whatsAppPhoneState.history) && this.inviteRetired == whatsAppPhoneState.inviteRetired && this.joinedHere == whatsAppPhoneState.joinedHere;
    }

    public int hashCode() {
        // Fields enter the hash in constructor order, starting from feature times 31, with history
        // in sixth place. joinedHere's hash is added last without a further multiply.
        return Boolean.hashCode(this.joinedHere) + HashMix.addBoolean(HashMix.addHash(this.history, HashMix.addBoolean(HashMix.addBoolean(HashMix.addBoolean(HashMix.addBoolean(Boolean.hashCode(this.feature) * 31, 31, this.linked), 31, this.decided), 31, this.allowed), 31, this.calls), 31), 31, this.inviteRetired);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WhatsAppPhoneState(feature=");
        sb.append(this.feature);
        sb.append(", linked=");
        sb.append(this.linked);
        sb.append(", decided=");
        sb.append(this.decided);
        sb.append(", allowed=");
        sb.append(this.allowed);
        sb.append(", calls=");
        sb.append(this.calls);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", inviteRetired=");
        sb.append(this.inviteRetired);
        sb.append(", joinedHere=");
        // The last flag and the closing parenthesis are appended through HashMix.finishWith.
        return HashMix.finishWith(sb, this.joinedHere, ")");
    }
}
