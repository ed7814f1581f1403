/*
 * Reacts to media session playback state changes by reading the current active playback
 * configurations from AudioManager and passing them to MediaSessionWatcher.emitMediaActive with
 * the stored target and sink.
 */
package app.miri;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.List;

public final class PlaybackStateListener extends MediaController.Callback {
    public final AudioManager audioManager;
    public final J5.x_2 target;
    public final W5.t_2 sink;

    public PlaybackStateListener(AudioManager manager, J5.x_2 target, W5.t_2 sink) {
        super();
        this.audioManager = manager;
        this.target = target;
        this.sink = sink;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        J5.x_2 target = this.target;
        // The state argument is ignored; the audio manager's current list is the input, the same
        // kind of list PlaybackConfigListener passes from its own callback.
        List<AudioPlaybackConfiguration> configs = this.audioManager.getActivePlaybackConfigurations();
        MediaSessionWatcher.emitMediaActive(target, this.sink, configs);
    }
}
