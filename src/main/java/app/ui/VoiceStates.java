package app.ui;

import app.agent2.PlaybackState2;
import app.agent2.VoiceState;
import app.talvalix.text.ConnectionState;

/** The voice screen's view of the screen state's voice connection: the same phase, with its status text. */
public final class VoiceStates {
    private VoiceStates() {
    }

    public static VoiceState of(ConnectionState connection) {
        if (connection == null) {
            return new VoiceState(PlaybackState2.IDLE, "Ready", 3);
        }
        PlaybackState2 phase = PlaybackState2.valueOf(connection.phase.name());
        String message;
        switch (phase) {
            case STARTING: message = "Starting"; break;
            case LISTENING: message = "Listening"; break;
            case SPEAKING: message = "Speaking"; break;
            case STOPPING: message = "Stopping"; break;
            case PAUSED: message = ""; break;
            default: message = "Ready"; break;
        }
        return new VoiceState(phase, message, connection.sessionId);
    }
}
