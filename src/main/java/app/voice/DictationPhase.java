/*
 * Where dictation into the text field stands: idle, starting the recognizer, listening, or
 * stopping. DictationState holds one of these; a new state starts IDLE.
 */
package app.voice;

public enum DictationPhase {
    IDLE,
    STARTING,
    LISTENING,
    STOPPING
}
