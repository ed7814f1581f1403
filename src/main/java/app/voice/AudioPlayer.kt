package app.voice

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import app.audio.FrequencyDrop
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioPlayer(private val enabled: () -> Boolean) {

	// The same name also serves the briefing's streaming player: it plays the PCM chunks of queue from
	// playbackIndex on a streaming track, holding audio focus. Losing focus calls onFocusDenied, a
	// playback failure onStopped.
	@JvmField val queue = AudioChunkBuffer()
	@JvmField @Volatile var playbackIndex = 0
	/** True once playback has caught up with every chunk queued so far. */
	@JvmField @Volatile var endOfStream = false
	@JvmField @Volatile var focusGranted = false
	/** Meter level (0 to 1) of the chunk now playing; null while nothing plays. */
	@JvmField @Volatile var progress: Float? = null
	@JvmField var onFocusDenied: () -> Any? = {}
	private var onStoppedAction: () -> Any? = {}
	private var appContext: Context? = null
	private var playerScope: CoroutineScope? = null
	private var playJob: Job? = null
	/** A live briefing keeps waiting for more chunks at the end of the queue. */
	@Volatile private var live = false
	@Volatile private var streamTrack: AudioTrack? = null
	private var focusRequest: AudioFocusRequest? = null

	constructor(context: Context, scope: CoroutineScope, onFocusDenied: () -> Any?, onStopped: () -> Any?) : this({ true }) {
		this.appContext = context
		this.playerScope = scope
		this.onFocusDenied = onFocusDenied
		this.onStoppedAction = onStopped
	}

	/** Plays from chunk index on; live keeps waiting for chunks still to come. */
	fun startPlayback(index: Int, live: Boolean) {
		val scope = playerScope ?: return
		val previous = playJob
		previous?.cancel()
		playbackIndex = index
		endOfStream = false
		this.live = live
		playJob = scope.launch { JoinAndRunJob(previous, this@AudioPlayer, index, 0L).run() }
	}

	/** Stops the playing track at once; playbackIndex stays where playback was. */
	fun stopPlayback() {
		playJob?.cancel()
		playJob = null
		streamTrack?.let { runCatching { it.pause(); it.flush() } }
		abandonFocus()
	}

	/** Rewinds to chunk index, as a paused seek does; with playWhenReady it plays from there at once. */
	fun reset(index: Int, playWhenReady: Boolean) {
		stopPlayback()
		playbackIndex = index
		endOfStream = false
		if (playWhenReady) startPlayback(index, live)
	}

	fun onStopped() {
		abandonFocus()
		onStoppedAction()
	}

	/** Writes the queue's chunks from startIndex to a streaming track, after startDelayMs. */
	suspend fun playLoop(startIndex: Int, startDelayMs: Long) {
		if (startDelayMs > 0) delay(startDelayMs)
		requestFocus()
		var index = startIndex
		var track: AudioTrack? = null
		try {
			while (true) {
				val chunk = queue.chunkAt(index)
				if (chunk == null) {
					endOfStream = true
					if (!live) break
					delay(20L)
					continue
				}
				endOfStream = false
				var t = track
				if (t == null || t.sampleRate != chunk.sampleRate || t.channelCount != chunk.channels) {
					t?.release()
					t = openStream(chunk.sampleRate, chunk.channels)
					track = t
					streamTrack = t
					t.play()
				}
				progress = app.audio.VoiceTiming.levelOf(chunk.data.size, chunk.data)
				writeBuffer(t, chunk.data)
				index++
				playbackIndex = index
			}
		} finally {
			streamTrack = null
			progress = null
			track?.let { runCatching { it.stop() }; it.release() }
		}
	}

	/** Writes all of buffer to a streaming track without blocking, waiting while the track is full. */
	suspend fun writeBuffer(track: AudioTrack, buffer: ByteArray) {
		var offset = 0
		while (offset < buffer.size) {
			val written = track.write(buffer, offset, buffer.size - offset, AudioTrack.WRITE_NON_BLOCKING)
			check(written >= 0) { "AudioTrack write failed: $written" }
			offset += written
			if (written == 0) delay(10L)
		}
	}

	/** Stops playback, waits for the play loop to end, then stops the track it was playing. */
	suspend fun stop() {
		val audio = streamTrack
		playJob?.cancelAndJoin()
		playJob = null
		audio?.let { runCatching { it.stop() } }
		abandonFocus()
	}

	private fun openStream(sampleRate: Int, channels: Int): AudioTrack {
		val mask = if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
		return AudioTrack.Builder()
			.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
			.setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(mask).build())
			.setTransferMode(AudioTrack.MODE_STREAM)
			.setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(4096))
			.build()
	}

	private fun requestFocus() {
		val manager = appContext?.getSystemService(AudioManager::class.java) ?: return
		val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
			.setOnAudioFocusChangeListener(AudioFocusListener(this)).build()
		focusRequest = request
		focusGranted = manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
	}

	private fun abandonFocus() {
		val request = focusRequest ?: return
		focusRequest = null
		focusGranted = false
		appContext?.getSystemService(AudioManager::class.java)?.abandonAudioFocusRequest(request)
	}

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
		/** The playLoop entry the saved play-loop state resumes through. */
		@JvmStatic suspend fun playLoop(owner: AudioPlayer, startIndex: Int, startDelayMs: Long) = owner.playLoop(startIndex, startDelayMs)

		/** The frequency drops of the on chime and of the other (off) chime, as TimingLogger renders them. */
		@JvmField val defaultDrops = listOf(FrequencyDrop(0.0, 600.0, 1500.0, 0.05, 1.0), FrequencyDrop(0.14, 900.0, 2100.0, 0.04, 0.6))
		@JvmField val alternateDrops = listOf(FrequencyDrop(0.0, 900.0, 1900.0, 0.04, 0.75), FrequencyDrop(0.13, 520.0, 1250.0, 0.05, 0.7))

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
