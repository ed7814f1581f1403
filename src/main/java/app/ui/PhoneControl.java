/*
 * Immutable pair of a PhoneState and a flag for whether the control came through accessibility,
 * with equality over both values and state compared by reference.
 */
package app.ui;

public final class PhoneControl {
    public final PhoneState state;
    public final boolean viaAccessibility;

    public PhoneControl(PhoneState phoneState, boolean z) {
        this.state = phoneState;
        this.viaAccessibility = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneControl)) {
            return false;
        }
        PhoneControl phoneControl = (PhoneControl) obj;
        return this.state == phoneControl.state && this.viaAccessibility == phoneControl.viaAccessibility;
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode(), so state must be non-null here, and adds the hash of a constant
        // false that matches the third field toString always prints as false.
        return Boolean.hashCode(false) + util.HashCombiner.combineBoolean(this.state.hashCode() * 31, 31, this.viaAccessibility);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneControl(state=");
        sb.append(this.state);
        sb.append(", viaAccessibility=");
        return util.HashCombiner.appendBooleanAndSuffix(sb, this.viaAccessibility, ", whatsAppOnly=false)");
    }
}
