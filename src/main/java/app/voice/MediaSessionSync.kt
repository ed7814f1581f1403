/*
 * Reports through a Boolean channel whether outside media is playing, combining media-session
 * playback state with the system's active audio playbacks. run registers a session listener, a
 * per-controller playback callback and an audio playback watcher on one main-thread handler, all
 * sharing one controller list, then suspends until the channel closes and hands teardown to
 * PlaybackMonitorCleanup.
 */
package app.voice

import android.content.ComponentName
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import app.agent.AgentNotificationListener
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class MediaSessionSync(private val service: MiriWakeWordService) {

    suspend fun run(producer: ProducerScope<Boolean>) {
        val audio = service.getSystemService(AudioManager::class.java)
        val sessions = service.getSystemService(MediaSessionManager::class.java)
        val name = ComponentName(service, AgentNotificationListener::class.java)
        val handler = Handler(Looper.getMainLooper())
        // Shared by reference so the listener, callbacks and cleanup all see the list most
        // recently stored by syncActiveSessions.
        val controllers = ObjectRef<List<MediaController>>()
        controllers.element = emptyList()
        val playbackCallback = PlaybackStateCallback(audio, controllers, producer)
        val sessionsListener = MediaSessionsListener(controllers, playbackCallback, service, handler, audio, producer)
        val playbackWatcher = AudioPlaybackWatcher(audio, controllers, producer)
        // If adding the session listener or reading the first sessions throws, the flag is set to
        // false and the result is recorded for cleanup instead of ending run.
        val failure = runCatching {
            sessions.addOnActiveSessionsChangedListener(sessionsListener, name, handler)
            syncActiveSessions(controllers, playbackCallback, service, handler, audio, producer, sessions.getActiveSessions(name))
        }.exceptionOrNull()
        val listenerRegistered = failure == null
        if (failure != null) {
            producer.trySend(false)
        }
        // The audio watcher is registered even when session tracking failed.
        audio.registerAudioPlaybackCallback(playbackWatcher, handler)
        val cleanup = PlaybackMonitorCleanup(
            audio,
            playbackWatcher,
            listenerRegistered,
            sessions,
            sessionsListener,
            controllers,
            playbackCallback
        )
        // Suspends until the consumer closes the channel; cleanup runs after that.
        producer.awaitClose(cleanup as () -> Unit)
    }

    companion object {
        // Media counts as active only while a session is playing and a media or game stream is running.
        @JvmStatic fun reportMediaActive(
            controllers: ObjectRef<List<MediaController>>,
            producer: ProducerScope<Boolean>,
            list: List<AudioPlaybackConfiguration>
        ) {
            val active = controllers.element
            val anyPlaying = active.any { it.playbackState?.state == 3 }
            val usages = list.map { it.audioAttributes.usage }
            // Both must hold at once: with one controller playing but every running stream of
            // another usage, the result is false; trySend drops the value rather than suspending.
            val result = anyPlaying && usages.any { it == 1 || it == 14 }
            producer.trySend(result)
        }

        @JvmStatic fun syncActiveSessions(
            controllers: ObjectRef<List<MediaController>>,
            playbackCallback: PlaybackStateCallback,
            service: MiriWakeWordService,
            handler: Handler,
            manager: AudioManager,
            producer: ProducerScope<Boolean>,
            list: List<MediaController>?
        ) {
            // Old controllers lose the callback first, so a controller kept across syncs does not
            // end up registered twice.
            for (controller in controllers.element) {
                controller.unregisterCallback(playbackCallback)
            }
            // A null list counts as empty, and this app's own sessions are dropped so its own
            // playback never counts.
            val list1 = list ?: emptyList()
            val list2 = list1.filter { it.packageName != service.packageName }
            controllers.element = list2
            for (controller in list2) {
                controller.registerCallback(playbackCallback, handler)
            }
            // Recomputed at once so a session change is reported without waiting for a playback
            // event.
            reportMediaActive(controllers, producer, manager.activePlaybackConfigurations)
        }
    }
}
