/*
 * Reacts to a controller's playback state change by reporting current playback to
 * MediaSessionSync.reportMediaActive. It queries the audio manager for all active playback
 * configurations and passes them along with the shared sessions reference and sink.
 */
package app.voice;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.List;

public final class PlaybackStateCallback extends MediaController.Callback {
    public final AudioManager audioManager;
    public final kotlin.jvm.internal.Ref.ObjectRef sessions;
    public final kotlinx.coroutines.channels.ProducerScope sink;

    public PlaybackStateCallback(AudioManager audioManager, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlinx.coroutines.channels.ProducerScope playbackSink) {
        this.audioManager = audioManager;
        this.sessions = objectRef;
        this.sink = playbackSink;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.sessions;
        // The PlaybackState passed in is not read. The report rests on current system-wide
        // playback, which is the same kind of input the audio playback watcher forwards.
        List<AudioPlaybackConfiguration> activePlaybackConfigurations = this.audioManager.getActivePlaybackConfigurations();
        MediaSessionSync.reportMediaActive(objectRef, this.sink, activePlaybackConfigurations);
    }
}
