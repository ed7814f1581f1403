package app.voice

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.util.Log
import app.agent2.AgentEvent
import app.agent2.Failure
import app.agent2.PlaybackState2
import app.agent2.RealtimeAudioChunk
import app.agent2.ThreadClosed
import app.agent2.TranscriptDone
import app.agent2.VoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/**
 * The live voice conversation's channel: the realtime session's state, the raw data-channel
 * messages ([events], [sessionStarted]), the microphone capture into the send channel, playback of
 * the received PCM chunks, mute, and the reconnect of a session that dropped while busy.
 */
class ChannelHolder(
    @JvmField val context: Context,
    /** The runtime that carries the session (app.codex.session.AgentRuntime). */
    @JvmField val runtime: Any,
    @JvmField val scope: CoroutineScope,
) {
    /** Set once the server reported "session.started" on the data channel. */
    @JvmField val sessionStarted: X5.V_2 = U5.StateFlowImpl(false)

    /** Every data-channel message, as it arrived. */
    @JvmField val events: X5.J_2 = U5.SharedFlowImpl.create(0, 64, BufferOverflow.DROP_OLDEST, 0)

    private val stateFlow = U5.StateFlowImpl(VoiceState(PlaybackState2.IDLE, "", 3))
    private val mutedFlow = U5.StateFlowImpl(false)

    @JvmField val state: X5.F = X5.F(stateFlow)
    @JvmField val muted: X5.F = X5.F(mutedFlow)

    /** The voice state, as the reconnect check reads it. */
    val voiceState: X5.V_2 get() = stateFlow

    /** Guards reconnects against each other and against a stop. */
    @JvmField val mutex: Mutex = Mutex()

    /** The thread of the current conversation; null when none runs. */
    @Volatile @JvmField var activeSessionId: String? = null

    /** Raised on every start, so late callbacks of an older session are told apart. */
    @Volatile @JvmField var generation: Long = 0L

    @Volatile @JvmField var stopRequested: Boolean = false

    /** Final transcript lines of the conversation, oldest first. */
    @JvmField val transcript: MutableList<String> = mutableListOf()

    private var track: AudioTrack? = null
    private var trackRate = 0

    fun setMuted(value: Boolean) {
        mutedFlow.value = value
        val current = stateFlow.value as VoiceState
        if (!current.isBusy) return
        if (value) {
            stateFlow.value = VoiceState(PlaybackState2.PAUSED, current.message, current.threadId)
        } else if (current.phase == PlaybackState2.PAUSED) {
            stateFlow.value = VoiceState(PlaybackState2.LISTENING, current.message, current.threadId)
        }
    }

    /** Marks the session started (or not) and moves a starting session on to listening. */
    suspend fun update(started: Boolean): Any? = mutex.withLock {
        sessionStarted.k(null, started)
        val current = stateFlow.value as VoiceState
        if (started && current.phase == PlaybackState2.STARTING) {
            stateFlow.value = VoiceState(PlaybackState2.LISTENING, current.message, current.threadId)
        }
        Unit
    }

    /** A voice level from the microphone; any level while speaking keeps the session listening. */
    fun onAudioLevel(source: Any?, level: Float) {
        val current = stateFlow.value as VoiceState
        if (level > 0f && current.phase == PlaybackState2.SPEAKING && !mutedFlow.value.let { it as Boolean }) {
            stateFlow.value = VoiceState(PlaybackState2.LISTENING, current.message, current.threadId)
        }
    }

    /** Ends the session with an error shown under [tag]. */
    fun reportError(tag: String, message: String) {
        Log.w("MiriVoice", "$tag: $message")
        val current = stateFlow.value as VoiceState
        stateFlow.value = VoiceState(PlaybackState2.ERROR, message, current.threadId)
        stopPlayback()
    }

    /** Waits for the session request to finish; its failure surfaces here. */
    suspend fun awaitSession(session: Deferred<*>) {
        session.await()
    }

    /** Shows [text] as the cue and switches to listening. */
    fun playCue(text: String) {
        val current = stateFlow.value as VoiceState
        if (current.phase != PlaybackState2.STOPPING) {
            stateFlow.value = VoiceState(PlaybackState2.LISTENING, text, current.threadId)
        }
    }

    /** Starts the same thread again; [restart] asks for a fresh session rather than a resume. */
    suspend fun reconnect(threadId: String, restart: Boolean) {
        generation++
        stopPlayback()
        sessionStarted.k(null, false)
        activeSessionId = threadId
        stateFlow.value = VoiceState(
            PlaybackState2.STARTING,
            if (restart) "Starting again" else "Reconnecting",
            threadId,
        )
    }

    /** Transcript and end events of the conversation. */
    fun handle(event: AgentEvent) {
        val current = stateFlow.value as VoiceState
        when (event) {
            is TranscriptDone -> {
                if (event.threadId != null && event.threadId != activeSessionId) return
                if (event.text.isNotBlank()) synchronized(transcript) { transcript.add("${event.role}: ${event.text}") }
                if (event.role == "user" && isEndPhrase(event.text)) stop()
                else if (event.role != "user" && current.isBusy && current.phase != PlaybackState2.STOPPING) {
                    stateFlow.value = VoiceState(PlaybackState2.LISTENING, current.message, current.threadId)
                }
            }
            is ThreadClosed -> if (event.threadId == activeSessionId) stop()
            is Failure -> if (event.threadId == null || event.threadId == activeSessionId) {
                reportError("voice", event.message)
            }
            else -> Unit
        }
    }

    private fun stop() {
        stopRequested = true
        stopPlayback()
        val current = stateFlow.value as VoiceState
        stateFlow.value = VoiceState(PlaybackState2.IDLE, "Ready", current.threadId)
        activeSessionId = null
    }

    private fun stopPlayback() {
        synchronized(this) {
            runCatching { track?.stop() }
            runCatching { track?.release() }
            track = null
        }
    }

    private fun trackFor(rate: Int, channels: Int): AudioTrack = synchronized(this) {
        val current = track
        if (current != null && trackRate == rate) return current
        runCatching { current?.release() }
        val mask = if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
        val size = AudioTrack.getMinBufferSize(rate, mask, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(rate)
        @Suppress("DEPRECATION")
        val created = AudioTrack(android.media.AudioManager.STREAM_VOICE_CALL, rate, mask, AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM)
        created.play()
        track = created
        trackRate = rate
        created
    }

    companion object {
        /** True when the user's words end with (or are) one of the end-call phrases. */
        private fun isEndPhrase(text: String): Boolean {
            val normalized = VoiceCommandPhrases.normalizePhrase(text)
            return VoiceCommandPhrases.END_CALL_PHRASES.any {
                val p = it as String
                normalized == p || normalized.endsWith(" $p") || normalized.startsWith("$p ")
            }
        }

        /** Plays one received PCM chunk; the session shows speaking while chunks arrive. */
        @JvmStatic
        suspend fun playAudioChunk(owner: ChannelHolder, chunk: RealtimeAudioChunk) {
            val current = owner.stateFlow.value as VoiceState
            if (current.isBusy && current.phase != PlaybackState2.SPEAKING && current.phase != PlaybackState2.STOPPING) {
                owner.stateFlow.value = VoiceState(PlaybackState2.SPEAKING, current.message, current.threadId)
            }
            owner.trackFor(chunk.sampleRate, chunk.numChannels).write(chunk.data, 0, chunk.data.size)
        }

        /** Reads the microphone into [channel] as 16 kHz mono PCM until cancelled; muted audio is silence. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun captureAudio(owner: ChannelHolder, record: AudioRecord, channel: SendChannel<*>) {
            val out = channel as SendChannel<Any?>
            val buffer = ByteArray(640)
            record.startRecording()
            try {
                while (coroutineContext.isActive) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read <= 0) continue
                    val data = if (owner.mutedFlow.value as Boolean) ByteArray(read) else buffer.copyOf(read)
                    out.send(RealtimeAudioChunk(data, record.sampleRate, 1, read / 2))
                }
            } finally {
                runCatching { record.stop() }
            }
        }
    }
}
