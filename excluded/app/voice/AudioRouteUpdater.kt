package app.voice

import android.util.Log
import kotlinx.coroutines.sync.withLock

/** Refreshes the audio route and prepares the chime track, under the route lock. */
class AudioRouteUpdater(private val session: AudioSessionOwner) {
	suspend fun run() {
		session.routeLock.withLock {
			// A failed refresh is only logged, so the chime track is still prepared.
			runCatching { session.router.refresh() }
				.onFailure { Log.w("MiriVoice", "audio route: ${it.message}") }
			VoiceTiming.mark("route")
			session.chimePlayer.prepareTrack()
		}
	}
}
