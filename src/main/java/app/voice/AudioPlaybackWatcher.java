/*
 * Listens for audio playback configuration changes and forwards the new list, with the shared
 * sessions reference and sink, to MediaSessionSync.reportMediaActive.
 */
package app.voice;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

public final class AudioPlaybackWatcher extends AudioManager.AudioPlaybackCallback {
    public final kotlin.jvm.internal.Ref.ObjectRef sessions;
    public final kotlinx.coroutines.channels.ProducerScope sink;

    public AudioPlaybackWatcher(AudioManager audioManager, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlinx.coroutines.channels.ProducerScope playbackSink) {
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
