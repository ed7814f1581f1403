/*
 * Tracks other apps' media sessions and the device's active audio playback, and pushes a Boolean
 * into the producer channel after each relevant change. run connects three sources to one check:
 * the active-sessions listener swaps the controller list, each tracked controller reports state
 * changes, and the audio playback callback reports stream changes. Each source re-runs the
 * companion check against the current controller list and fresh playback configurations. run stays
 * suspended until the channel closes, then removes every registration.
 */
package app.miri

import android.content.ComponentName
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import app.agent3.MediaNotificationListener
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Emits whether another app is audibly playing media: one of its media sessions
 *  reports STATE_PLAYING while a media or game playback is active. The callbacks
 *  are removed when the channel closes. */
internal class MediaSessionWatcher(private val service: MiriWakeWordService) {
    suspend fun run(sink: ProducerScope<Boolean>) {
        val audioManager = service.getSystemService(AudioManager::class.java)
        val sessionManager = service.getSystemService(MediaSessionManager::class.java)
        val component = ComponentName(service, MediaNotificationListener::class.java)
        val main = Handler(Looper.getMainLooper())

        // Shared by every callback and by cleanup; registerSessionCallbacks replaces the whole
        // list rather than editing it, and cleanup unregisters whichever list is current.
        var trackedControllers: List<MediaController> = emptyList()

        // Needs both conditions: a session reporting STATE_PLAYING and an active media or game
        // stream; see the companion function.
        fun emitMediaActive(configs: List<AudioPlaybackConfiguration>) {
            MediaSessionWatcher.emitMediaActive(trackedControllers, sink, configs)
        }

        // One callback object serves every controller, so it can be removed from an outdated
        // controller by identity.
        val playbackCallback =
            object : MediaController.Callback() {
                override fun onPlaybackStateChanged(state: PlaybackState?) {
                    emitMediaActive(audioManager.activePlaybackConfigurations)
                }
            }

        fun registerSessionCallbacks(controllers: List<MediaController>?) {
            // Old controllers are detached first, so a session that left the active list stops
            // triggering checks.
            for (old in trackedControllers) old.unregisterCallback(playbackCallback)
            val fresh =
                (controllers.orEmpty())
                    // Sessions of this app itself are not watched.
                    .filterNot { it.packageName == service.packageName }
            trackedControllers = fresh
            for (controller in fresh)
                controller.registerCallback(playbackCallback, main)
            // Re-evaluate with the current playback configurations.
            emitMediaActive(audioManager.activePlaybackConfigurations)
        }

        val sessionsListener =
            MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
                registerSessionCallbacks(controllers)
            }

        val configCallback =
            object : AudioManager.AudioPlaybackCallback() {
                // The passed list is ignored; the current configurations are queried again.
                override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>) {
                    emitMediaActive(audioManager.activePlaybackConfigurations)
                }
            }

        // If the sessions cannot be watched, "not playing" is reported instead.
        val watcherRegistered =
            try {
                sessionManager.addOnActiveSessionsChangedListener(sessionsListener, component, main)
                // The listener fires only on later changes, so the sessions already active at
                // start are registered here.
                registerSessionCallbacks(sessionManager.getActiveSessions(component))
                true
            } catch (t: Throwable) {
                // For example, Android throws SecurityException when the component is not an
                // enabled notification listener; the audio callback below is still registered.
                sink.trySend(false)
                false
            }
        audioManager.registerAudioPlaybackCallback(configCallback, main)

        sink.awaitClose {
            audioManager.unregisterAudioPlaybackCallback(configCallback)
            // The sessions listener is removed only if adding it succeeded.
            if (watcherRegistered) sessionManager.removeOnActiveSessionsChangedListener(sessionsListener)
            for (controller in trackedControllers) controller.unregisterCallback(playbackCallback)
        }
    }

    companion object {
        /** The playback callbacks' entry: [tracked] holds the tracked controllers. */
        @JvmStatic
        fun emitMediaActive(tracked: J5.x_2, sink: ProducerScope<Boolean>, configs: List<AudioPlaybackConfiguration>) {
            @Suppress("UNCHECKED_CAST")
            emitMediaActive(tracked.a as List<MediaController>, sink, configs)
        }

        fun emitMediaActive(
            trackedControllers: List<MediaController>,
            sink: ProducerScope<Boolean>,
            configs: List<AudioPlaybackConfiguration>,
        ) {
            // For example, one controller in STATE_PLAYING with configs of usage MEDIA and
            // VOICE_COMMUNICATION gives true, but only a VOICE_COMMUNICATION config gives false.
            // Configs are not matched to the playing session's app, so any media or game stream
            // counts.
            val playing =
                trackedControllers.any {
                    it.playbackState?.state == PlaybackState.STATE_PLAYING
                }
            val activelyAudible =
                playing &&
                    configs
                    .map { it.audioAttributes.usage }
                    .any {
                        it == AudioAttributes.USAGE_MEDIA || it == AudioAttributes.USAGE_GAME
                    }
            // Sent on every callback even when unchanged; trySend drops the value instead of
            // suspending when it cannot be delivered.
            sink.trySend(activelyAudible)
        }
    }
}
