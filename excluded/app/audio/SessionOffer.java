/*
 * Immutable pairing of a RealtimeSession with its offer string; both are passed to K5.l_2.e on
 * construction and exposed through getters.
 */
package app.audio;

public final class SessionOffer {
    public final RealtimeSession session;
    public final String offer;

    public SessionOffer(RealtimeSession session, String offer) {
        K5.l_2.e(session, "session");
        K5.l_2.e(offer, "offer");
        this.session = session;
        this.offer = offer;
    }

    public final RealtimeSession getSession() {
        return this.session;
    }

    public final String getOffer() {
        return this.offer;
    }
}
