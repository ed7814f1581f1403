package app.miri;

/**
 * Where voice opens when the wake word fires, in order of precedence: the app in the foreground,
 * the assistant session, the app over other apps, or a tap-to-talk notification.
 */
public enum VoiceTarget {
    APP,
    ASSISTANT,
    OVERLAY,
    NOTIFICATION
}
