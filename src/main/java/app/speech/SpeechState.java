package app.speech;

/**
 * State of the voice session as the gradient backdrop reads it: idle, thinking (a reply being
 * written), controlling the phone, stopping, or failed. The backdrop animates in every state but
 * IDLE, ERROR and STOPPING.
 */
public enum SpeechState {
    IDLE,
    THINKING,
    CONTROLLING,
    STOPPING,
    ERROR
}
