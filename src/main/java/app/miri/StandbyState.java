/*
 * Immutable value pairing a session id with the heyMiri flag, compared, hashed and printed by both
 * fields.
 */
package app.miri;

import kotlin.jvm.internal.Intrinsics;

public final class StandbyState {

    public final String session;
    public final boolean heyMiri;

    public StandbyState(String sessionId, boolean heyMiri) {
        this.session = sessionId;
        this.heyMiri = heyMiri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandbyState)) {
            return false;
        }
        StandbyState standbyState = (StandbyState) other;
        return Intrinsics.areEqual(this.session, standbyState.session) && this.heyMiri == standbyState.heyMiri;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null session. The hash is 31 times the session's hash plus
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return (this.session.hashCode() * 31) + Boolean.hashCode(this.heyMiri);
    }

    @Override
    public final String toString() {
        return "Standby(session=" + this.session + ", heyMiri=" + this.heyMiri + ")";
    }
}
