package app.sphere;

/** What the voice sphere shows: starting up, listening, or speaking. */
public enum SphereState {
    STARTING,
    LISTENING,
    SPEAKING;

    /** The sphere for the voice connection's state: speaking while it speaks, starting while idle or starting, else listening. */
    public static SphereState of(app.talvalix.text.ConnectionState voice) {
        app.talvalix.text.ConnectionPhase phase = voice.phase;
        if (phase == app.talvalix.text.ConnectionPhase.SPEAKING) return SPEAKING;
        if (phase == app.talvalix.text.ConnectionPhase.IDLE || phase == app.talvalix.text.ConnectionPhase.STARTING) return STARTING;
        return LISTENING;
    }
}
