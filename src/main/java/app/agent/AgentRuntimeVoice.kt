package app.agent

import android.os.SystemClock
import android.util.Log
import app.tasks.VoiceRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.coroutineContext

/**
 * One attempt to open the backend connection for voice, as the wake word starts it through
 * AgentRuntime.buildConnectionJob. While it runs, connectJob is its coroutine and startedAt the
 * clock value when it began, so a newer attempt can cancel one that is too slow.
 */
class VoiceConnectionJob(private val runtime: AgentRuntime) {
    @Volatile
    var connectJob: Job? = null

    @Volatile
    var startedAt: Long = 0L

    fun clock(): Long = SystemClock.elapsedRealtime()

    fun log(message: String) {
        Log.i("MiriConnect", message)
    }

    /** Opens the remote session when a remote server is configured; otherwise there is nothing to open. */
    suspend fun run() {
        connectJob = coroutineContext[Job]
        startedAt = clock()
        try {
            val server = runtime.backend.remoteServer() ?: return
            runtime.remoteSession.connect(server.url, runtime.authService.idToken())
            log("connection opened after ${clock() - startedAt} ms")
        } finally {
            connectJob = null
        }
    }
}

/**
 * The item currently relayed to the voice conversation (a notification or message being read
 * out), under its own lock. While one is current, captured wake-word audio is not attached.
 */
class VoiceRelay {
    val lock = Any()

    @Volatile
    var current: Any? = null
}

/**
 * Voice conversations asked for outside the screen (the wake word, the assistant button). The
 * last request is kept for a screen that starts collecting after it was submitted.
 */
class VoiceCommands {
    private val flow = MutableSharedFlow<VoiceRequest>(replay = 1, extraBufferCapacity = 8)
    val requests: SharedFlow<VoiceRequest> = flow.asSharedFlow()

    fun submit(request: VoiceRequest): Boolean = flow.tryEmit(request)

    /** Forgets the kept request once the screen has started its conversation. */
    fun consumed() {
        flow.resetReplayCache()
    }
}
