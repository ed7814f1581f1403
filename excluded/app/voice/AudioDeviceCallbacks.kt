/*
 * Replays held voice frames through WebRTC's capture buffer and forwards recorded and played
 * samples to the engine. While the engine holds a backlog, onBuffer copies each 16-bit mono
 * capture into a processor that it creates and keeps on the engine. Before playback it only queues
 * processed frames. During playback it swaps the queued frames into the capture buffer, trimming
 * silence and dropping frames when far behind. Once the processor reports speech detected, it logs
 * the timing and clears both engine fields, which ends the replay.
 */
package app.voice

import android.media.AudioFormat
import org.webrtc.audio.JavaAudioDeviceModule
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** WebRTC audio callbacks: the capture buffer and the recorded and played samples. */
class AudioDeviceCallbacks(private val engine: VoiceEngine) :
	JavaAudioDeviceModule.SamplesReadyCallback,
	JavaAudioDeviceModule.AudioBufferCallback,
	JavaAudioDeviceModule.PlaybackSamplesReadyCallback {

	override fun onBuffer(
		b: ByteBuffer,
		audioFormat: Int,
		channelCount: Int,
		sampleRate: Int,
		bytesRead: Int,
		nanos: Long,
	): Long {
		// Clearing engine.backlog or engine.processor stops this block from running on later
		// calls.
		engine.backlog?.run {
			// Only 16-bit mono capture is handled.
			if (audioFormat != AudioFormat.ENCODING_PCM_16BIT || channelCount != 1) {
				engine.backlog = null
				return@run
			}
			val processor = engine.processor
				?: VoiceFrameProcessor(backlog = this).also { engine.processor = it }
			// Two bytes per 16-bit sample, so 960 bytes read give 480 shorts.
			val samples = bytesRead / 2
			val captured = ShortArray(samples)
			((b.duplicate() as Buffer).clear() as ByteBuffer).order(ByteOrder.nativeOrder()).asShortBuffer().get(captured)
			if (engine.stopping && engine.playback) {
				engine.backlog = null
				engine.processor = null
				return@run
			}
			if (!engine.playback) {
				// Before playback: hold captured frames, at most 500 of them.
				if (!processor.speechDetected) {
					processor.flushBacklog(samples, sampleRate)
					// The 501st held frame clears the queue instead of adding to it, so at most
					// 500 frames are held.
					if (++processor.pendingSamples > 500) {
						processor.frames.clear()
						processor.speechDetected = true
					} else {
						processor.frames.addLast(processor.processFrame(captured))
					}
				}
			} else {
				if (!processor.speechDetected) {
					processor.flushBacklog(samples, sampleRate)
					val frame = processor.processFrame(captured)
					processor.frames.addLast(frame)
					// After 20 silent frames in a row, drop leading frames while the first 16 queued are silent.
					while (processor.frames.size > 1) {
						val frames = processor.frames
						// sampleCount is the run of consecutive silent frames played so far, reset
						// by any non-silent frame.
						if (processor.sampleCount < 20) break
						if (frames.take(16).any { !it.silent }) break
						frames.removeFirst()
						processor.carryOver++
					}
					val delayedMs = processor.frameCount
					val heardMs = synchronized(processor.backlog) { processor.backlog.chunks.size * 10 }
					// When 6 s or more behind, drop every fourth frame.
					if (delayedMs >= heardMs + 6000 && processor.frames.size > 1 && ++processor.silentFrames % 4 == 0) {
						processor.frames.removeFirst()
						processor.carryOver++
					}
					val toPlay = processor.frames.removeFirst()
					// The queued frame overwrites captured, which is then put back into b, so
					// listeners hear the delayed frame instead of live input.
					System.arraycopy(toPlay.samples, 0, captured, 0, toPlay.samples.size)
					processor.sampleCount = if (toPlay.silent) processor.sampleCount + 1 else 0
					if (processor.frames.isEmpty()) {
						processor.speechDetected = true
					} else {
						// frameCount grows 10 ms for each frame played while others still wait.
						processor.frameCount += 10
					}
				}
				((b.duplicate() as Buffer).clear() as ByteBuffer).order(ByteOrder.nativeOrder()).asShortBuffer().put(captured)
			}
			if (processor.speechDetected) {
				val heardMs = synchronized(this) { chunks.size * 10 }
				System.err.println("MiriTiming voice backlog heardMs=$heardMs delayedMs=${processor.frameCount} " +
					"heldMs=${processor.pendingSamples * 10} droppedMs=${processor.carryOver * 10} liveQuiet=${processor.energyThreshold().toInt()}")
				engine.backlog = null
				engine.processor = null
			}
		}
		// The timestamp is returned unchanged.
		return nanos
	}

	/** Passes recorded samples to the engine. */
	override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) =
		engine.onSamples(AudioDirection.INPUT, samples)

	/** Passes played samples to the engine. */
	override fun onWebRtcAudioTrackSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) =
		engine.onSamples(AudioDirection.OUTPUT, samples)
}
