/*
 * Forwards each audio focus change to a FocusChangeWorker built with the controller, the session
 * id fixed at construction and the focus change code, handing it with controller.scope to
 * V5.D_2.y.
 */
package app.audio;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final VoiceSession controller;
    public final long sessionId;

    public AudioFocusListener(VoiceSession controller, long sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        VoiceSession controller = this.controller;
        V5.D_2.y(controller.scope, null, null, new FocusChangeWorker(controller, this.sessionId, focusChange, null), 3);
    }

}
