/*
 * Calls the player's onFocusDenied callback when audio focus is lost while the player holds
 * granted focus.
 */
package app.voice;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioPlayer player;

    public AudioFocusListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Negative focusChange values are the loss cases. Zero and positive values are ignored.
        if (!this.player.focusGranted || focusChange >= 0) {
            return;
        }
        this.player.onFocusDenied.invoke();
    }
}
