/*
 * Immutable value pairing a ControlState with a flag telling whether control goes through
 * accessibility. It supplies value-based equals and hashCode and a readable toString. Both fields
 * are public and final, so an instance can be compared or used as a key once built.
 */
package app.ui;

public final class PhoneControlState {

    public final ControlState state;
    public final boolean viaAccessibility;

    public PhoneControlState(final ControlState state, final boolean viaAccessibility) {
        this.state = state;
        this.viaAccessibility = viaAccessibility;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be a PhoneControlState,
        // and both state (compared with !=, so by reference) and viaAccessibility must match.
        if (this != other) {
            if (!(other instanceof PhoneControlState)) {
                return false;
            } else {
                PhoneControlState that = (PhoneControlState) other;
                return this.state != that.state ? false : this.viaAccessibility == that.viaAccessibility;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + l.a_2.d(this.state.hashCode() * 31, 31, this.viaAccessibility);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneControl(state=");
        sb.append(this.state);
        sb.append(", viaAccessibility=");
        sb.append(this.viaAccessibility);
        sb.append(", whatsAppOnly=false)");
        return sb.toString();
    }
}
