package app.voice

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.util.Log
import app.agent2.AgentEvent
import app.agent2.Failure
import app.agent2.PlaybackState2
import app.agent2.RealtimeAudioChunk
import app.agent2.ThreadClosed
import app.agent2.TranscriptDelta
import app.agent2.TranscriptDone
import app.agent2.VoiceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/**
 * Owner of the live voice conversation's audio: the audio manager and route (Bluetooth when the
 * primary check asks for it, the call device when the secondary one does), the chime track, the
 * state flow (idle, starting, listening, speaking, stopping), and the session's setup and SDP
 * negotiation with the realtime backend ([backendUrl] + "realtime/calls").
 */
class AudioSessionOwner(
    @JvmField val context: Context,
    @JvmField val scope: Z5.c_2,
    /** Agent backend base URL (ends with '/'). */
    private val backendUrl: String,
    private val authToken: () -> String?,
    /** Prefer Bluetooth for the conversation. */
    @JvmField val primaryCheck: () -> Boolean,
    /** Prefer Bluetooth also while a phone call's mode is set. */
    @JvmField val secondaryCheck: () -> Boolean,
) {
    @JvmField val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmField val stateFlow: MutableStateFlow<VoiceState> =
        MutableStateFlow(VoiceState(PlaybackState2.IDLE, "Ready", 3))
    @JvmField val stateHolder: StateFlow<VoiceState> = stateFlow

    /** Guards state resets; [routeLock] guards route changes and the chime track. */
    @JvmField val stateLock: Mutex = Mutex()
    @JvmField val routeLock: Mutex = Mutex()

    /** Monotonic time of the last switch to speaking. */
    @Volatile @JvmField var startNanos: Long = System.nanoTime()

    /** Counted up by every new session, so late callbacks of older ones are told apart. */
    @Volatile @JvmField var sessionId: Long = 0L

    @JvmField val router = Router()
    @JvmField val chimePlayer = Chime()
    @JvmField val engine = Engine()

    private val http = OkHttpClient.Builder().callTimeout(30L, TimeUnit.SECONDS).build()

    /** The thread of the conversation, the answer SDP and the last transcript line. */
    @Volatile var threadId: String? = null
        private set
    @Volatile var answerSdp: String? = null
        private set
    @JvmField val transcript: MutableList<String> = mutableListOf()

    /** Picks the communication device: Bluetooth SCO when preferred and present, else the speaker. */
    inner class Router {
        fun refresh() {
            val devices = audioManager.availableCommunicationDevices
            val bluetooth = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
            val callMode = audioManager.mode == AudioManager.MODE_IN_CALL
            val wantBluetooth = primaryCheck() && (!callMode || secondaryCheck())
            val target = if (wantBluetooth && bluetooth != null) bluetooth
            else devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
            if (target != null) audioManager.setCommunicationDevice(target)
            else audioManager.clearCommunicationDevice()
        }
    }

    /** A short two-tone chime, prepared once and replayed from the start. */
    inner class Chime {
        private var track: AudioTrack? = null

        fun prepareTrack() {
            if (track != null) return
            val rate = 24_000
            val samples = ShortArray(rate / 5) { i ->
                val freq = if (i < rate / 10) 880.0 else 1320.0
                (Math.sin(2 * Math.PI * freq * i / rate) * 6000).toInt().toShort()
            }
            @Suppress("DEPRECATION")
            val created = AudioTrack(
                AudioManager.STREAM_VOICE_CALL, rate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, samples.size * 2, AudioTrack.MODE_STATIC,
            )
            created.write(samples, 0, samples.size)
            track = created
        }

        fun play() {
            prepareTrack()
            track?.let { runCatching { it.stop(); it.reloadStaticData(); it.play() } }
        }
    }

    /** Starts the session's audio: route and chime are made ready and the state moves to starting. */
    inner class Engine {
        fun start() {
            sessionId++
            stateFlow.value = VoiceState(PlaybackState2.STARTING, "Starting", threadId)
        }
    }

    /** Idle again: route released, transcript and answer forgotten. */
    fun resetSession() {
        runCatching { audioManager.clearCommunicationDevice() }
        answerSdp = null
        threadId = null
        synchronized(transcript) { transcript.clear() }
        stateFlow.value = VoiceState(PlaybackState2.IDLE, "Ready", 3)
    }

    /** Route and chime under the route lock, before a conversation starts. */
    suspend fun setup(): Any? {
        AudioRouteUpdater(this).run()
        return Unit
    }

    /** Posts the SDP offer for the thread and returns the answer SDP. */
    suspend fun negotiate(offerSdp: String?, thread: String?): Any? {
        val offer = offerSdp ?: throw IllegalStateException("no offer")
        val body = JSONObject().put("sdp", offer).put("thread_id", thread).toString()
        val request = Request.Builder()
            .url(backendUrl + "realtime/calls")
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { authToken()?.let { header("Authorization", "Bearer $it") } }
            .build()
        val answer = withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response ->
                val text = response.body.string()
                if (!response.isSuccessful) throw IllegalStateException("realtime/calls ${response.code}: $text")
                runCatching { JSONObject(text).getString("sdp") }.getOrDefault(text)
            }
        }
        answerSdp = answer
        return answer
    }

    /** The answer of the last negotiation; null before one finished. */
    suspend fun awaitAnswer(): Any? = answerSdp

    /**
     * Starts a conversation on [thread]: route and chime, then the offer ([offerSdp]) with the
     * session's [instructions]; ends listening (or paused when [muted]). A failure leaves the error state.
     */
    suspend fun connect(thread: String?, offerSdp: String?, instructions: String?, muted: Boolean, greeting: String?): Any? {
        stateLock.withLock {
            threadId = thread
            engine.start()
        }
        return try {
            setup()
            negotiate(offerSdp ?: sessionOffer(instructions), thread)
            chimePlayer.play()
            val phase = if (muted) PlaybackState2.PAUSED else PlaybackState2.LISTENING
            stateFlow.value = VoiceState(phase, greeting ?: "Listening", thread)
            true
        } catch (e: Exception) {
            Log.w("MiriVoice", "connect failed: ${e.message}")
            stateFlow.value = VoiceState(PlaybackState2.ERROR, e.message ?: "Voice failed", thread)
            false
        }
    }

    private fun sessionOffer(instructions: String?): String =
        JSONObject().put("type", "session.update")
            .put("session", JSONObject().put("instructions", instructions ?: "")).toString()

    companion object {
        /** Transcript lines, the end of the thread and failures change the state. */
        @JvmStatic
        suspend fun handleEvent(owner: AudioSessionOwner, event: AgentEvent?): Any? {
            owner.stateLock.withLock {
                val current = owner.stateFlow.value
                when (event) {
                    is TranscriptDelta -> if (event.role != "user" && current.phase == PlaybackState2.LISTENING) {
                        owner.startNanos = System.nanoTime()
                        owner.stateFlow.value = VoiceState(PlaybackState2.SPEAKING, current.message, event.threadId)
                    }
                    is TranscriptDone -> if (event.text.isNotBlank()) {
                        synchronized(owner.transcript) { owner.transcript.add("${event.role}: ${event.text}") }
                    }
                    is ThreadClosed -> if (event.threadId == owner.threadId) {
                        owner.stateFlow.value = VoiceState(PlaybackState2.STOPPING, current.message, event.threadId)
                    }
                    is Failure -> owner.stateFlow.value = VoiceState(PlaybackState2.ERROR, event.message, current.threadId)
                    else -> Unit
                }
            }
            if (owner.stateFlow.value.phase == PlaybackState2.SPEAKING) {
                ListeningStateUpdater(owner, owner.stateFlow.value.threadId ?: "").run()
            }
            return Unit
        }

        /** Reads the microphone into [channel] until cancelled or the session stops. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun recordAudio(owner: AudioSessionOwner, record: AudioRecord?, channel: SendChannel<*>?): Any? {
            val recorder = record ?: return Unit
            val out = (channel ?: return Unit) as SendChannel<Any?>
            val buffer = ByteArray(960)
            recorder.startRecording()
            try {
                while (coroutineContext.isActive && owner.stateFlow.value.isBusy) {
                    val read = recorder.read(buffer, 0, buffer.size)
                    if (read <= 0) continue
                    if (owner.stateFlow.value.phase == PlaybackState2.PAUSED) continue
                    out.send(RealtimeAudioChunk(buffer.copyOf(read), recorder.sampleRate, 1, read / 2))
                }
            } finally {
                runCatching { recorder.stop() }
            }
            return Unit
        }
    }
}
