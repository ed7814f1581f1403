package app.voice

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the backend connection ready for "Hey Miri": while the wake-word service is active it
 * opens the connection within [timeoutMillis], warms the server when chats are open and the phone
 * is quiet, and after [idleDelayMs] without change closes the unused connection or lets go of idle
 * chats. The connection itself is reached through the functions handed in by the runtime.
 */
class ConnectionAttempt(
    private val scope: CoroutineScope,
    private val connector: suspend () -> Unit,
    private val connectedCheck: () -> Boolean,
    private val closer: suspend () -> Boolean,
    private val chatReleaser: suspend () -> Boolean,
    private val warmer: suspend () -> Unit,
    @JvmField val timeoutMillis: Long = 15_000L,
    @JvmField val idleDelayMs: Long = 120_000L,
) {
    /** The wake-word service runs. */
    @JvmField val serviceActive = MutableStateFlow(false)
    /** Some chat is open on the screen. */
    @JvmField val anyChatOpen = MutableStateFlow(false)
    /** No conversation or run is going on. */
    @JvmField val quiet = MutableStateFlow(true)

    @Volatile private var watchJob: Job? = null
    @Volatile private var lastWarmUp = 0L

    fun now(): Long = SystemClock.elapsedRealtime()

    fun log(message: String) {
        Log.i("MiriConnect", message)
    }

    fun isConnected(): Boolean = connectedCheck()

    suspend fun openConnection() {
        connector()
    }

    suspend fun closeIdleConnection(): Boolean = closer()

    suspend fun releaseIdleChats(): Boolean = chatReleaser()

    /** Starts watching the service, chat and quiet flows; a running watch is kept. */
    fun start() {
        if (watchJob?.isActive == true) return
        watchJob = scope.launch { watchPlaces(this@ConnectionAttempt) }
    }

    fun stop() {
        watchJob?.cancel()
        watchJob = null
    }

    companion object {
        /** Warms the server at most once a minute. */
        @JvmStatic
        suspend fun warmUp(owner: ConnectionAttempt) {
            val now = owner.now()
            if (owner.lastWarmUp != 0L && now - owner.lastWarmUp < 60_000L) return
            owner.lastWarmUp = now
            owner.warmer()
        }

        /** Runs the combined watch until cancelled, logging how long it ran. */
        @JvmStatic
        suspend fun watchPlaces(owner: ConnectionAttempt) {
            val started = owner.now()
            try {
                SyncCombineJob(owner).run()
            } finally {
                owner.log("connection watch ended after ${owner.now() - started} ms")
            }
        }
    }
}
