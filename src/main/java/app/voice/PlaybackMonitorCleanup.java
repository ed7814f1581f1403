/*
 * Stops media playback monitoring when invoked. It unregisters the audio playback callback,
 * removes the active-sessions listener if useSessions is set, and unregisters the shared
 * controller callback from every controller held in subscriptions. It returns u5.z_2.a.
 */
package app.voice;

import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.Iterator;

public final class PlaybackMonitorCleanup implements J5.a_2 {
    public final AudioManager audioManager;
    public final AudioPlaybackWatcher callback;
    public final PlaybackStateCallback controllerCallback;
    public final MediaSessionsListener listener;
    public final MediaSessionManager manager;
    public final kotlin.jvm.internal.Ref.ObjectRef subscriptions;
    public final boolean useSessions;

    public PlaybackMonitorCleanup(AudioManager audioManager, AudioPlaybackWatcher callback, boolean useSessions, MediaSessionManager manager, MediaSessionsListener listener, kotlin.jvm.internal.Ref.ObjectRef objectRef, PlaybackStateCallback playbackStateCallback) {
        this.audioManager = audioManager;
        this.callback = callback;
        this.useSessions = useSessions;
        this.manager = manager;
        this.listener = listener;
        this.subscriptions = objectRef;
        this.controllerCallback = playbackStateCallback;
    }

    @Override
    public final Object invoke() {
        this.audioManager.unregisterAudioPlaybackCallback(this.callback);
        // The sessions listener is removed only when useSessions is true.
        if (this.useSessions) {
            this.manager.removeOnActiveSessionsChangedListener(this.listener);
        }
        // subscriptions.a is read when invoke runs, not when the cleanup is built, so it sees
        // whatever controller list the field holds at that moment.
        Iterator<MediaController> it = ((Iterable<MediaController>) this.subscriptions.element).iterator();
        while (it.hasNext()) {
            it.next().unregisterCallback(this.controllerCallback);
        }
        return u5.z_2.a;
    }
}
