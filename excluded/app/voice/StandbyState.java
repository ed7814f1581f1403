/*
 * Value type pairing a session with a heyMiri flag. Two instances are equal when both fields
 * match, and sessions are compared null-aware.
 */
package app.voice;

import java.util.Objects;

public final class StandbyState {
    public final boolean heyMiri;
    public final String session;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandbyState)) {
            return false;
        }
        StandbyState other2 = (StandbyState) other;
        return Objects.equals(this.session, other2.session) && this.heyMiri == other2.heyMiri;
    }

    @Override
    public final int hashCode() {
        // The hash is the session hash times 31 plus the flag's hash, so states that are equal
        // under equals also hash alike.
        int iHashCode = this.session.hashCode() * 31;
        return Boolean.hashCode(this.heyMiri) + iHashCode;
    }

    @Override
    public final String toString() {
        return "Standby(session=" + this.session + ", heyMiri=" + this.heyMiri + ')';
    }

    public StandbyState(String session, boolean heyMiri) {
        this.session = session;
        this.heyMiri = heyMiri;
    }
}
