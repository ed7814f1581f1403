/*
 * Starts a voice session job for a JudgeMessage, keeping at most one such job tracked at a time.
 * start reads the current connection state and returns false when there is no session id or the
 * connection is inactive. Otherwise it may read the coordinator's last phone value, then cancels
 * any previous job and launches a VoiceSessionStarter in scope.
 */
package app.voice;

import app.talvalix.text.ConnectionState;
import app.talvalix.text.RunCoordinator;
import app.tasks.AgentRuntime;

public final class SpeechLauncher {
    public V5.z0 job;
    public final AgentRuntime graph;
    public final a6.c_2 scope;

    public SpeechLauncher(AgentRuntime graph, a6.c_2 scope) {
        this.graph = graph;
        this.scope = scope;
    }

    public final boolean start(JudgeMessage message) {
        ConnectionState state = (ConnectionState) ((Y5.V_2) this.graph.voiceController.connection.flow).getValue();
        String sessionId = state.sessionId;
        if (sessionId == null) {
            return false;
        }
        if (!state.isActive()) {
            sessionId = null;
        }
        if (sessionId == null) {
            return false;
        }
        String lastPhone;
        // When skipPhone is set, lastPhone stays null. Otherwise it is read under the
        // coordinator's lock.
        if (message.skipPhone) {
            lastPhone = null;
        } else {
            RunCoordinator coordinator = this.graph.getRunCoordinator();
            synchronized (coordinator.lock) {
                lastPhone = coordinator.lastPhone;
            }
        }
        // Cancelling and replacing happen under this object's lock, so when two calls run
        // concurrently the later one cancels the earlier job.
        synchronized (this) {
            V5.s0_2 previous = this.job;
            if (previous != null) {
                previous.cancel(null);
            }
            this.job = V5.D_2.y(this.scope, null, null, new VoiceSessionStarter(message, this, sessionId, lastPhone, null), 3);
        }
        return true;
    }
}
