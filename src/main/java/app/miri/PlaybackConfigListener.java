/*
 * Forwards every audio playback configuration change to MediaSessionWatcher.emitMediaActive,
 * together with the target and sink it was built with.
 */
package app.miri;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackConfigListener extends AudioManager.AudioPlaybackCallback {
    public final J5.x_2 target;
    public final W5.t_2 sink;

    public PlaybackConfigListener(AudioManager manager, J5.x_2 target, W5.t_2 sink) {
        super();
        this.target = target;
        this.sink = sink;
    }

    @Override
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        // The configs list must be non-null; it is passed on without filtering.
        Intrinsics.checkNotNullParameter(configs, "configs");
        MediaSessionWatcher.emitMediaActive(this.target, this.sink, configs);
    }
}
