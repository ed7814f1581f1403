/*
 * Turns each audio mode change into a ChatSession task carrying the controller, the session id
 * fixed at construction and the new mode, and hands it with controller.scope to V5.D_2.y.
 */
package app.audio;

import android.media.AudioManager;

public final class ModeChangeListener implements AudioManager.OnModeChangedListener {

    public final VoiceSession controller;
    public final long sessionId;

    public ModeChangeListener(VoiceSession controller, long sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void onModeChanged(int mode) {
        VoiceSession controller = this.controller;
        long id = this.sessionId;
        ChatSession task = new ChatSession(controller, id, mode, null);
        V5.D_2.y(controller.scope, null, null, task, 3);
    }
}
