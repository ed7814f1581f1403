/*
 * Plays short synthesized chimes through static PCM AudioTracks, choosing a quiet or loud
 * rendering from the boolean provider on each call. ensureTrack prebuilds one track, which
 * playChime takes and reuses if its mode still matches; otherwise playChime builds a fresh one.
 * After about 450 ms the played track is stopped and parked in a pending list until releasePending
 * or releasePlaying frees it. playChimeLoop uses the alternate tone set and always frees its own
 * track. The shared track fields are read and swapped under one lock.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.delay

internal class ChimePlayer(
    private val factory: BooleanProvider,
) {
    /**
     * Prebuilt track waiting for the next playChime; null once taken or released.
     */
    private var track: AudioTrack? = null
    /**
     * Mode the prebuilt track was rendered for, compared with the current mode before reuse.
     */
    private var lastMode: Boolean = false
    /**
     * Track inside its 450 ms play window, so releasePlaying can stop it early.
     */
    private var playingTrack: AudioTrack? = null
    private val lock = Any()
    /**
     * Stopped chime tracks kept unreleased until releasePending frees them.
     */
    private val pendingTracks = ArrayList<AudioTrack>()

    /**
     * Returns quietly if no track can be built or play fails; a failed play releases the track at
     * once.
     */
    suspend fun playChime() {
        val mode = factory.invoke()
        val current = synchronized(lock) {
            val t = track
            track = null
            // A prebuilt track for the other mode is released and a new one built below, e.g.
            // prebuilt quiet (false) while loud (true) is wanted.
            if (t != null && lastMode != mode) {
                t.release()
                null
            } else t
        }
        val chimeTrack = current ?: createTrack(if (mode) loudChimeBuffer.value else quietChimeBuffer.value) ?: return
        if (runCatching { chimeTrack.play() }.isFailure) {
            chimeTrack.release()
            return
        }
        // Publishing the track lets releasePlaying stop and free it during the delay.
        synchronized(lock) { playingTrack = chimeTrack }
        try {
            delay(450L)
        } finally {
            synchronized(lock) {
                // If releasePlaying already took the track it has freed it, so it must not be
                // stopped or parked again; this runs on cancellation too.
                if (playingTrack === chimeTrack) {
                    playingTrack = null
                    runCatching { chimeTrack.stop() }
                    pendingTracks.add(chimeTrack)
                }
            }
        }
    }

    /**
     * Builds a throwaway track from the alternate tones and plays it for 450 ms, then stops and
     * releases it even when cancelled; a failed play skips the wait.
     */
    suspend fun playChimeLoop() {
        val mode = factory.invoke()
        val loopTrack = createTrack(if (mode) loudChimeBufferAlt.value else quietChimeBufferAlt.value) ?: return
        try {
            if (runCatching { loopTrack.play() }.isSuccess) {
                delay(450L)
            }
        } finally {
            runCatching { loopTrack.stop() }
            runCatching { loopTrack.release() }
        }
    }

    /**
     * The build runs outside the lock, so a concurrent caller may store its track first, in which
     * case this call's track is released.
     */
    fun ensureTrack() {
        if (synchronized(lock) { track } != null) return
        val mode = factory.invoke()
        val buffer = if (mode) loudChimeBuffer.value else quietChimeBuffer.value
        val newTrack = createTrack(buffer) ?: return
        val existing = synchronized(lock) {
            if (track != null) newTrack
            else {
                track = newTrack
                lastMode = mode
                null
            }
        }
        existing?.release()
    }

    /**
     * Collects parked tracks plus the prebuilt one under the lock, then releases them outside it.
     */
    fun releasePending() {
        val tracks = synchronized(lock) {
            val current = track
            (pendingTracks + (if (current != null) listOf(current) else emptyList())).also {
                pendingTracks.clear()
                track = null
            }
        }
        tracks.forEach { runCatching { it.release() } }
    }

    /**
     * Stops and frees the track in its play window, then everything releasePending frees.
     */
    fun releasePlaying() {
        val t = synchronized(lock) { playingTrack.also { playingTrack = null } }
        if (t != null) {
            runCatching { t.stop() }
            runCatching { t.release() }
        }
        releasePending()
    }

    companion object {
        @JvmField val defaultTones = listOf(
            FrequencyDrop(0.0, 600.0, 1500.0, 0.05, 1.0),
            FrequencyDrop(0.14, 900.0, 2100.0, 0.04, 0.6),
        )
        @JvmField val alertTones = listOf(
            FrequencyDrop(0.0, 900.0, 1900.0, 0.04, 0.75),
            FrequencyDrop(0.13, 520.0, 1250.0, 0.05, 0.7),
        )

        /**
         * Builds a 48 kHz mono 16-bit static track sized at two bytes per sample and writes the
         * samples in; any failure releases the partial track and returns null.
         */
        private fun createTrack(ss: ShortArray): AudioTrack? {
            var t: AudioTrack? = null
            return runCatching {
                val built = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build(),
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(48_000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    )
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(ss.size * 2)
                    .build()
                    .also { t = it }
                // A static track reports STATE_NO_STATIC_DATA until data is written, so any other
                // state means it did not open properly.
                if (built.state != AudioTrack.STATE_NO_STATIC_DATA) error("Chime track did not open.")
                // A short write counts as failure.
                if (built.write(ss, 0, ss.size) != ss.size) error("Chime was not written.")
                built
            }.getOrElse { t?.release(); null }
        }

        /**
         * Each buffer is rendered once, on first use, and shared by all instances.
         */
        private val quietChimeBuffer: Lazy<ShortArray> =
            lazy { defaultTones.renderChime(quiet = true) }
        private val loudChimeBuffer: Lazy<ShortArray> =
            lazy { defaultTones.renderChime(quiet = false) }
        private val quietChimeBufferAlt: Lazy<ShortArray> =
            lazy { alertTones.renderChime(quiet = true) }
        private val loudChimeBufferAlt: Lazy<ShortArray> =
            lazy { alertTones.renderChime(quiet = false) }
    }
}
