package app.voice

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.delay

class AudioPlayer(private val enabled: () -> Boolean) {

	private val lock = Any()
	private var track: AudioTrack? = null
	private var trackOn: Boolean = false
	private var playingTrack: AudioTrack? = null
	private val retiredTracks = ArrayList<AudioTrack>()

	/** Plays the on/off chime, then stops its track and keeps it for later release. */
	suspend fun playChime() {
		val on = enabled()
		// The prepared track is taken out under the lock, so only one caller can play it, and the
		// next prepareTrack opens a new one.
		val warm = synchronized(lock) {
			val prepared = track
			track = null
			// A track prepared for the other state is released, not played.
			if (prepared != null && trackOn != on) {
				prepared.release()
				null
			} else {
				prepared
			}
		}
		// Opens a new track when none was prepared or it was for the other state. If that track
		// cannot be opened, no chime plays.
		val t = warm ?: createTrack(if (on) onPcm.value else offPcm.value) ?: return
		if (runCatching { t.play() }.isFailure) {
			t.release()
			return
		}
		synchronized(lock) { playingTrack = t }
		try {
			delay(CHIME_MS)
		} finally {
			synchronized(lock) {
				// release() may already have stopped and released this track. The identity check
				// keeps it from being stopped or retired a second time.
				if (playingTrack === t) {
					playingTrack = null
					runCatching { t.stop() }
					retiredTracks.add(t)
				}
			}
		}
	}

	/** Plays the voice chime once, waits, then stops and releases its track. */
	suspend fun playChimeOnce() {
		val t = createTrack(if (enabled()) voiceOnPcm.value else voiceOffPcm.value) ?: return
		val playing = runCatching { t.play() }.isSuccess
		try {
			if (playing) delay(CHIME_MS)
		} finally {
			runCatching { t.stop() }
			runCatching { t.release() }
		}
	}

	/** Opens a track for the current on/off chime ahead of playing it. */
	fun prepareTrack() {
		// This unlocked check only skips needless work. The locked check below keeps one prepared
		// track if another caller stored one meanwhile.
		if (synchronized(lock) { track } != null) return
		val on = enabled()
		val t = createTrack(if (on) onPcm.value else offPcm.value) ?: return
		val stale = synchronized(lock) {
			if (track == null) {
				track = t
				trackOn = on
				null
			} else {
				t
			}
		}
		// The extra track is released outside the lock.
		stale?.release()
	}

	/** Releases the retired tracks and the prepared one. */
	fun releaseRetired() {
		val tracks = synchronized(lock) {
			(retiredTracks + listOfNotNull(track)).also {
				retiredTracks.clear()
				track = null
			}
		}
		// Releasing happens outside the lock. A failure on one track does not stop the rest.
		for (stale in tracks) runCatching { stale.release() }
	}

	/** Stops and releases the playing track, then all other tracks. */
	fun release() {
		val live = synchronized(lock) {
			playingTrack.also { playingTrack = null }
		}
		if (live != null) {
			runCatching { live.stop() }
			runCatching { live.release() }
		}
		releaseRetired()
	}

	private
	companion object {
		val onPcm: Lazy<ShortArray> = lazy { synthesize(CHIME_TONES) }

		val offPcm: Lazy<ShortArray> = lazy { synthesize(OFF_TONES) }

		val voiceOnPcm: Lazy<ShortArray> = lazy { synthesize(CHIME_TONES) }

		val voiceOffPcm: Lazy<ShortArray> = lazy { synthesize(OFF_TONES) }

		private val CHIME_TONES = listOf(
			Tone(0.0, 600.0, 1500.0, 0.05, 1.0),
			Tone(0.14, 900.0, 2100.0, 0.04, 0.6)
		)

		/** How long a chime plays before its track is stopped. */
		private val CHIME_MS = 450L

		private val OFF_TONES = listOf(
			Tone(0.0, 900.0, 1900.0, 0.04, 0.75),
			Tone(0.13, 520.0, 1250.0, 0.05, 0.7)
		)

		/** Builds a static mono track filled with [ss]; null if it could not be opened or written. */
		private fun createTrack(ss: ShortArray): AudioTrack? {
			// Holds the built track so it can be released if a later check throws.
			var t: AudioTrack? = null
			val result = runCatching {
				val built = AudioTrack.Builder()
					.setAudioAttributes(
						AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.build()
					)
					.setAudioFormat(
						AudioFormat.Builder()
							.setEncoding(AudioFormat.ENCODING_PCM_16BIT)
							.setSampleRate(48000)
							.setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
							.build()
					)
					.setTransferMode(AudioTrack.MODE_STATIC)
					.setBufferSizeInBytes(ss.size * 2)
					.build()
				t = built
				// A static track that opened reports STATE_NO_STATIC_DATA until data is written.
				check(built.state == AudioTrack.STATE_NO_STATIC_DATA) { "Chime track did not open." }
				check(built.write(ss, 0, ss.size) == ss.size) { "Chime was not written." }
				built
			}
			if (result.exceptionOrNull() != null) t?.release()
			return result.getOrNull()
		}
	}
}
