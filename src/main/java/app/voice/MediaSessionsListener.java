/*
 * Receives active media-session changes from MediaSessionManager and passes the new controller
 * list to MediaSessionSync.syncActiveSessions, together with the state it was built with. The same
 * sources reference, subscriptions callback and sink are also held by the playback watchers and
 * the cleanup task, so they all work on one set of controllers.
 */
package app.voice;

import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;

import dev.dalmedor.app.miri.MiriWakeWordService;

import java.util.List;

public final class MediaSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final AudioManager audioManager;
    public final Handler handler;
    public final kotlinx.coroutines.channels.ProducerScope sink;
    public final kotlin.jvm.internal.Ref.ObjectRef sources;
    public final PlaybackStateCallback subscriptions;
    public final MiriWakeWordService service;

    public MediaSessionsListener(kotlin.jvm.internal.Ref.ObjectRef objectRef, PlaybackStateCallback playbackStateCallback, MiriWakeWordService miriWakeWordService, Handler handler, AudioManager audioManager, kotlinx.coroutines.channels.ProducerScope playbackSink) {
        this.sources = objectRef;
        this.subscriptions = playbackStateCallback;
        this.service = miriWakeWordService;
        this.handler = handler;
        this.audioManager = audioManager;
        this.sink = playbackSink;
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        // Every change is forwarded as is; nothing is filtered here.
        MediaSessionSync.syncActiveSessions(this.sources, this.subscriptions, this.service, this.handler, this.audioManager, this.sink, controllers);
    }
}
