/*
 * Forwards each audio mode change to a ModeChangeCoroutine launched on the owner's scope, carrying
 * the new mode together with the session id fixed at construction.
 */
package app.voice;

import android.media.AudioManager;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    public final AudioSessionOwner owner;
    public final long sessionId;

    public AudioModeListener(AudioSessionOwner owner, long sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final void onModeChanged(int mode) {
        AudioSessionOwner audioSession = this.owner;
        long sessionId = this.sessionId;
        ModeChangeCoroutine coroutine = new ModeChangeCoroutine(audioSession, sessionId, mode, null);
        U5.D_2.y(audioSession.scope, null, null, coroutine, 3);
    }
}
