/*
 * Pairs an AgentController with an offer string; the constructor checks both arguments before
 * storing them, and the getters return them.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class SessionOffer {
    public final AgentController session;
    public final String offer;

    public SessionOffer(AgentController messageEnvelope, String offer) {
        Intrinsics.e(messageEnvelope, "session");
        Intrinsics.e(offer, "offer");
        this.session = messageEnvelope;
        this.offer = offer;
    }

    public final String getOffer() {
        return this.offer;
    }

    public final AgentController getSession() {
        return this.session;
    }
}
