package app.miri

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import app.agent.DispatchThunk
import app.audio.AudioChunkBuffer
import com.microsoft.cognitiveservices.speech.KeywordRecognitionModel
import com.microsoft.cognitiveservices.speech.KeywordRecognizer
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStream
import dev.dalmedor.app.miri.MiriWakeWordService

/** A heard wake word; [stream] collects what the microphone hears after it. */
internal class WakeWordHeard(val stream: AudioChunkBuffer)

/**
 * Blocking: opens a microphone session for the service's detector, waits for the keyword model to
 * recognize "Hey Miri" and returns the detection, or null when the recognition ended without it
 * (cancelled by stopRecognition or no match). Failures to open the microphone or load the model
 * are thrown to the supervisor, which counts them in [failures].
 */
@SuppressLint("MissingPermission")
internal fun wakeWordDetector(owner: MiriWakeWordService, failures: Int): WakeWordHeard? {
    val monitor = owner.detector
    val bufferSize = maxOf(
        AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
        6400,
    )
    val record = AudioRecord(
        MediaRecorder.AudioSource.VOICE_RECOGNITION,
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        bufferSize,
    )
    if (record.state != AudioRecord.STATE_INITIALIZED) {
        record.release()
        throw IllegalStateException("Microphone unavailable")
    }
    val session = WakeWordSession(record)
    val model: KeywordRecognitionModel
    val config: AudioConfig
    val recognizer: KeywordRecognizer
    try {
        model = DispatchThunk(monitor, 5).invoke() as KeywordRecognitionModel
        config = AudioConfig.fromStreamInput(
            PullAudioInputStream.create(session, AudioStreamFormat.getWaveFormatPCM(16000L, 16.toShort(), 1.toShort())),
        )
        recognizer = KeywordRecognizer(config)
    } catch (e: Throwable) {
        record.release()
        throw e
    }
    var keepSession = false
    try {
        synchronized(monitor.lock) {
            monitor.session = session
            monitor.recognizer = recognizer
            // The quiet gate, while the listening loop holds it on, filters this session too.
            session.pending = if (monitor.running) monitor.keywordState else null
        }
        monitor.audioManager.registerAudioRecordingCallback(monitor.sessionHandler, null)
        record.startRecording()
        if (failures > 0) Log.i("MiriWakeWord", "Hey Miri listening again after $failures failures")
        val result = recognizer.recognizeOnceAsync(model).get()
        if (result.reason != ResultReason.RecognizedKeyword || session.cancelled) return null
        // The audio after the keyword is handed to the voice session; the microphone stays open
        // until the buffer is full or its reader closes it.
        val capture = AudioChunkBuffer(0.0, 0.0)
        keepSession = true
        val reader = Thread({
            val samples = ShortArray(320)
            try {
                while (!session.cancelled && !capture.closed) {
                    val read = record.read(samples, 0, samples.size)
                    if (read < 0) break
                    capture.append(samples, read)
                }
            } finally {
                capture.close()
                session.cancel()
                runCatching { config.close() }
            }
        }, "miri-capture")
        reader.isDaemon = true
        reader.start()
        return WakeWordHeard(capture)
    } finally {
        runCatching { monitor.audioManager.unregisterAudioRecordingCallback(monitor.sessionHandler) }
        synchronized(monitor.lock) {
            if (monitor.session === session) monitor.session = null
            if (monitor.recognizer === recognizer) monitor.recognizer = null
        }
        runCatching { recognizer.close() }
        // Closing the config ends the stream, which cancels the session; a heard keyword keeps
        // the session for the capture thread, which cancels it and closes the config when done.
        if (!keepSession) {
            runCatching { config.close() }
            session.cancel()
        }
    }
}
