package app.agent2;

/**
 * State of the realtime voice session as the voice visuals show it. The showcase animation pulls
 * its blend toward 1 at ordinal 2 (SPEAKING) and toward 0 at ordinal 3 (LISTENING).
 */
public enum PlaybackState2 {
    IDLE,
    STARTING,
    SPEAKING,
    LISTENING,
    PAUSED,
    STOPPING,
    ERROR
}
