/*
 * Receives WebRTC capture, playback and buffer callbacks and routes them to the owning
 * SnapshotStore. The onData path copies 16-bit output frames, reports their level, scales them by
 * Volume.gain and appends them to the output buffer. onBuffer intercepts 16-bit mono capture
 * buffers while an audio buffer is set. Before streaming it queues processed frames, and during
 * streaming it writes the oldest queued frame back into the capture buffer in place, dropping
 * frames as the queue runs long. Once the detector goes pending, it logs backlog figures and
 * detaches both buffer and detector.
 */
package app.audio

import android.media.AudioFormat
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.webrtc.AudioTrackSink
import org.webrtc.audio.JavaAudioDeviceModule

internal class AudioSinkCallbacks(
    private val owner: SnapshotStore,
) : AudioTrackSink,
    JavaAudioDeviceModule.SamplesReadyCallback,
    JavaAudioDeviceModule.AudioBufferCallback,
    JavaAudioDeviceModule.PlaybackSamplesReadyCallback {
    /**
     * Captured microphone samples go to handleSamples tagged as input.
     */
    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) {
        owner.handleSamples(AudioDirection.INPUT, samples)
    }

    override fun onWebRtcAudioTrackSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) {
        val spool = owner.outputBuffer
        if (spool != null && owner.muted) return
        owner.handleSamples(AudioDirection.OUTPUT, samples)
        if (!owner.streaming || samples.audioFormat != AudioFormat.ENCODING_PCM_16BIT) return
        if (spool != null) return
        spool?.append(samples.data, samples.sampleRate, samples.channelCount)
    }

    override fun onData(
        audioBuffer: ByteBuffer,
        bitsPerSample: Int,
        sampleRate: Int,
        numberOfChannels: Int,
        numberOfFrames: Int,
        timestamp: Long,
    ) {
        val outputSideChannel = owner.outputBuffer
        if (outputSideChannel == null || !owner.streaming || !owner.muted) return
        if (bitsPerSample != 16) return
        // Two bytes per 16-bit sample, e.g. 480 frames of stereo gives 1920 bytes.
        val byteCount = numberOfFrames * numberOfChannels * 2
        // Zero bytes, or more than the buffer holds, drops the callback.
        if (byteCount !in 1..audioBuffer.remaining()) return
        val chunk = ByteArray(byteCount)
        // Reading through a duplicate leaves the callback buffer's position unchanged.
        audioBuffer.duplicate().get(chunk)
        owner.levelSink?.source?.onLevel(
            AudioDirection.OUTPUT,
            VoiceTiming.levelOf(byteCount, chunk),
        )
        val muted = Volume.applyGain(chunk, Volume.gain)
        outputSideChannel.append(muted, sampleRate, numberOfChannels)
    }

    /**
     * Always returns the given capture time; any change to the audio is made in place on the
     * callback buffer.
     */
    override fun onBuffer(
        audioBuffer: ByteBuffer,
        audioFormat: Int,
        channelCount: Int,
        sampleRate: Int,
        bytesRead: Int,
        captureTimeNs: Long,
    ): Long {
        val spool = owner.audioBuffer
        if (spool == null) return captureTimeNs
        // Detaching the audio buffer makes later callbacks return at the null check untouched.
        if (audioFormat != AudioFormat.ENCODING_PCM_16BIT || channelCount != 1) {
            owner.audioBuffer = null
            return captureTimeNs
        }
        // The detector is built lazily from the buffer and kept on the owner across callbacks.
        val vad = owner.voiceActivity ?: VoiceActivityDetector(spool).also { owner.voiceActivity = it }
        // Two bytes per sample, e.g. 960 bytes read gives 480 samples.
        val sampleCount = bytesRead / 2
        val pcm = ShortArray(sampleCount)
        (audioBuffer.duplicate().clear() as ByteBuffer).order(ByteOrder.nativeOrder()).asShortBuffer().get(pcm)

        if (owner.muted && owner.streaming) {
            owner.audioBuffer = null
            owner.voiceActivity = null
            return captureTimeNs
        }

        // Before streaming, frames are only queued; after more than 500 callbacks the queue is
        // cleared and the detector goes pending.
        if (!owner.streaming) {
            if (!vad.pending) {
                vad.flush(sampleCount, sampleRate)
                vad.pendingCount++
                if (vad.pendingCount > 500) {
                    vad.outputFrames.clear()
                    vad.pending = true
                } else {
                    vad.outputFrames.addLast(vad.process(pcm))
                }
            }
        } else {
            if (!vad.pending) {
                vad.flush(sampleCount, sampleRate)
                // The newest frame is queued and the oldest played, so output lags input by the
                // queue length.
                var lastFrame = vad.process(pcm)
                vad.outputFrames.addLast(lastFrame)
                // silenceFrames counts consecutive voiced frames played; each drop adds to
                // hangoverCount, logged as dropped time.
                while (vad.outputFrames.size > 1 && vad.silenceFrames >= 20) {
                    // Drop the oldest frame while the first 16 queued frames (or all of them) are flagged.
                    var checked = 0
                    var trimmable = true
                    for (frame in vad.outputFrames) {
                        if (!frame.voiced) {
                            trimmable = false
                            break
                        }
                        if (++checked > 15) break
                    }
                    if (!trimmable) break
                    vad.outputFrames.removeFirst()
                    vad.hangoverCount++
                }
                val delayedMs = vad.speechFrameCount
                val queuedMs = synchronized(vad.spool) { vad.spool.chunks.size * 10 }
                // E.g. 8000 delayed against 150 chunks (1500) passes, since 8000 ≥ 7500; then
                // every fourth such callback drops one extra frame.
                if (delayedMs >= queuedMs + 6000 && vad.outputFrames.size > 1) {
                    vad.frameCount++
                    if (vad.frameCount % 4 == 0) {
                        vad.outputFrames.removeFirst()
                        vad.hangoverCount++
                    }
                }
                lastFrame = vad.outputFrames.removeFirst()
                // The oldest queued frame's samples overwrite the start of pcm.
                System.arraycopy(lastFrame.samples, 0, pcm, 0, lastFrame.samples.size)
                vad.silenceFrames = if (lastFrame.voiced) vad.silenceFrames + 1 else 0
                // An emptied queue ends interception; otherwise 10 is added per played frame.
                if (vad.outputFrames.isEmpty()) vad.pending = true else vad.speechFrameCount += 10
            }

            // A fresh duplicate is cleared to position zero so pcm is written from the buffer's
            // start in native order.
            val out = (audioBuffer.duplicate().clear() as ByteBuffer).order(ByteOrder.nativeOrder()).asShortBuffer()
            out.put(pcm)
        }

        // Each chunk, held count and dropped frame is logged as 10 ms.
        if (vad.pending) {
            val bufferedMs = synchronized(spool) { spool.chunks.size * 10 }
            System.err.println(
                "MiriTiming voice backlog heardMs=$bufferedMs delayedMs=${vad.speechFrameCount} " +
                    "heldMs=${vad.pendingCount * 10} droppedMs=${vad.hangoverCount * 10} liveQuiet=${vad.computeThreshold().toInt()}"
            )
            owner.audioBuffer = null
            owner.voiceActivity = null
        }
        return captureTimeNs
    }
}
