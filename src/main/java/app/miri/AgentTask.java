package app.miri;

/**
 * Why the wake word is paused: by the user, for the battery, during a call or playing media, or
 * while the assistant itself is talking. Each value has its own notification text.
 */
public enum AgentTask {
    USER,
    BATTERY,
    CALL,
    ASSISTANT
}
