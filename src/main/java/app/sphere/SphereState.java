package app.sphere;

/** What the voice sphere shows: starting up, listening, or speaking. */
public enum SphereState {
    STARTING,
    LISTENING,
    SPEAKING
}
