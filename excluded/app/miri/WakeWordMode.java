package app.miri;

/**
 * When the wake word listens: never, only while driving, or always. Stored by name under "mode"
 * in the "miri_wake_word" preferences; without a stored mode the "enabled" flag picks ALWAYS,
 * else DRIVING.
 */
public enum WakeWordMode {
    OFF,
    DRIVING,
    ALWAYS
}
