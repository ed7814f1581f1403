/*
 * The voice connection's state as the voice session publishes it in its state flow: the phase
 * and the realtime session id (null until the server gives one). Readers ask isActive (a
 * conversation exists), isConnected (it is up and can hear or speak) and isOpen (it has started
 * and is not closing).
 */
package app.talvalix.text;

public final class ConnectionState implements app.run.ConnectionState {
    /** The state with no conversation. */
    public static final ConnectionState IDLE = new ConnectionState(ConnectionPhase.IDLE, null);

    public final ConnectionPhase phase;
    public final String sessionId;

    public ConnectionState(ConnectionPhase phase, String sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.sessionId = sessionId;
    }

    public static ConnectionState copy$default(ConnectionState state, ConnectionPhase phase, String sessionId, int mask) {
        if ((mask & 1) != 0) {
            phase = state.phase;
        }
        if ((mask & 2) != 0) {
            sessionId = state.sessionId;
        }
        return new ConnectionState(phase, sessionId);
    }

    @Override
    public final boolean isActive() {
        return this.phase != ConnectionPhase.IDLE;
    }

    /** Busy while any voice conversation is under way (every phase but IDLE). */
    public final boolean isBusy() {
        return isActive();
    }

    @Override
    public final boolean isConnected() {
        return this.phase == ConnectionPhase.LISTENING || this.phase == ConnectionPhase.SPEAKING;
    }

    @Override
    public final boolean isOpen() {
        return this.phase != ConnectionPhase.IDLE && this.phase != ConnectionPhase.STOPPING;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState state = (ConnectionState) other;
        return this.phase == state.phase && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, state.sessionId);
    }

    public final int hashCode() {
        int result = this.phase.hashCode() * 31;
        String str = this.sessionId;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ConnectionState(phase=" + this.phase + ", sessionId=" + this.sessionId + ")";
    }
}
