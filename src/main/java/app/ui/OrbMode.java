package app.ui;

/** What the intro orb shows: resting, listening, or speaking. */
public enum OrbMode {
    IDLE,
    LISTENING,
    SPEAKING
}
