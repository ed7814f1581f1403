/*
 * Callable that gives up a voice session's audio focus and may hand off follow-up playback work.
 */
package app.audio;

import android.media.AudioFocusRequest;

public final class AudioFocusReleaser implements J5.a_2 {
    public final AudioFocusRequest focusRequest;
    public final boolean delayedRelease;
    public final VoiceSession controller;
    public final long sessionId;

    public AudioFocusReleaser(AudioFocusRequest focusRequest, boolean delayedRelease, VoiceSession controller, long sessionId) {
        this.focusRequest = focusRequest;
        this.delayedRelease = delayedRelease;
        this.controller = controller;
        this.sessionId = sessionId;
    }

    /**
     * First abandons the focus request if one was given, with any exception passed to a1.d_2.h
     * instead of thrown. Then, only when delayedRelease is set, it hands a PlaybackCallback for
     * the same controller and session id to V5.D_2.y with the controller's scope and c6.d_2.c.
     * Focus is always abandoned before that work is handed off.
     */
    @Override
    public final Object invoke() {
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        VoiceSession voiceSessionController = this.controller;
        if (audioFocusRequest != null) {
            try {
                voiceSessionController.audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } catch (Throwable error) {
                a1.d_2.h(error);
            }
        }
        if (this.delayedRelease) {
            a6.c_2 scope = voiceSessionController.scope;

            c6.e_2 dispatcher = V5.M_2.a;

            long id = this.sessionId;
            V5.D_2.y(scope, c6.d_2.c, null, new PlaybackCallback(voiceSessionController, id, null), 2);
        }
        return u5.z_2.a;
    }
}
