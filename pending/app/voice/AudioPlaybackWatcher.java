/*
 * Listens for audio playback configuration changes and forwards the new list, with the shared
 * sessions reference and sink, to MediaSessionSync.reportMediaActive.
 */
package app.voice;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

public final class AudioPlaybackWatcher extends AudioManager.AudioPlaybackCallback {
    public final K5.x_2 sessions;
    public final X5.t_2 sink;

    public AudioPlaybackWatcher(AudioManager audioManager, K5.x_2 objectRef, X5.t_2 playbackSink) {
        this.sessions = objectRef;
        this.sink = playbackSink;
    }

    @Override
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        // It uses the list the system passes in, rather than querying again as
        // PlaybackStateCallback does.
        MediaSessionSync.reportMediaActive(this.sessions, this.sink, configs);
    }
}
