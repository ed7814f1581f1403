/*
 * Stateless value type: every instance equals every other, all share one fixed hash code, and all
 * print the same fixed voice pairing.
 */
package app.codex.session;

// Voice names used for the WebRTC and WebSocket realtime transports.
public final class RealtimeVoices {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealtimeVoices)) {
            return false;
        }
        // With no fields to compare, any RealtimeVoices counts as equal, which matches the
        // constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 980100044;
    }

    @Override
    public final String toString() {
        return "RealtimeVoices(webrtc=maple, websocket=shimmer)";
    }
}
