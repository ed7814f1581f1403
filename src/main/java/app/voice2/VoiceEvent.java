package app.voice2;

/**
 * An event of the realtime voice session (transcripts, status, errors, connect and close). The
 * session's event classes implement it; TimedPayload holds one with a time set later.
 */
public interface VoiceEvent {
}
