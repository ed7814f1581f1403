/*
 * Tracks the buffered transcript of the live voice session and hands it to the conversation when
 * there is newer input. A hand-over is pending only when the pending transcript time is nonzero
 * and later than the last hand-over time. All buffer and time access in this class runs under one
 * lock.
 */
package app.voice

import android.os.SystemClock
import android.util.Log
import app.support.toPendingInput
import app.tasks.AgentRuntime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class VoiceHandOver(
    val graph: AgentRuntime,
    val scope: CoroutineScope,
) {
    private val lock = Any()
    private var currentSessionKey: String? = null
    private val transcriptBuffer = ArrayDeque<String>()
    private var sessionStartTime = 0L
    private var pendingTranscriptTime = 0L
    private var lastHandOverTime = 0L

    /**
     * Takes the thread id as the live key, but only while connected. If that key differs from the
     * tracked one, all buffered state is cleared, so input from an earlier session is dropped. The
     * callers here hold the lock.
     */
    fun isActiveSession(sessionKey: String): Boolean {
        val state = graph.voice.session.state.value
        val liveKey = state.threadId?.takeIf { state.isConnected() }
        if (liveKey != currentSessionKey) {
            currentSessionKey = liveKey
            transcriptBuffer.clear()
            sessionStartTime = 0L
            pendingTranscriptTime = 0L
            lastHandOverTime = 0L
        }
        return liveKey != null && liveKey == sessionKey
    }

    /** Hands the buffered voice input and transcript to the conversation.
     *  Returns whether the hand-over started. */
    suspend fun handOver(sessionKey: String): Boolean {
        // The snapshot is taken under the lock, but the suspending start call runs outside it,
        // because a synchronized block cannot contain a suspension point.
        val pendingInput = synchronized(lock) {
            if (isActiveSession(sessionKey) &&
                pendingTranscriptTime != 0L && pendingTranscriptTime > lastHandOverTime
            ) {
                toPendingInput(transcriptBuffer.toList())
            } else {
                null
            }
        }
        if (pendingInput == null || graph.preferences().isHandOverBlocked()) {
            Log.i("MiriVoiceHandOver", "voice hand-over: nothing to hand over")
            return false
        }

        val started = runCatching {
            graph.conversation.startVoiceHandOver(pendingInput.input, pendingInput.transcript)
        }.onFailure {
            if (it is CancellationException) throw it
            Log.w("MiriVoiceHandOver", "voice hand-over failed: ${it.javaClass.simpleName}")
        }.getOrDefault(false)
        if (started) {
            synchronized(lock) {
                // Re-checks the session, which may have changed while the start call was
                // suspended. Only then is the buffer cleared and the time stamped, which makes
                // isHandOverPending return false.
                if (isActiveSession(sessionKey)) {
                    lastHandOverTime = SystemClock.elapsedRealtime()
                    transcriptBuffer.clear()
                }
            }
        }
        Log.i(
            "MiriVoiceHandOver",
            "voice hand-over started=$started inputChars=${pendingInput.input.length} transcriptChars=${pendingInput.transcript.length}",
        )
        return started
    }

    /** True while the active session has input newer than the last hand-over. */
    fun isHandOverPending(thread: String): Boolean = synchronized(lock) {
        isActiveSession(thread) &&
            pendingTranscriptTime != 0L && pendingTranscriptTime > lastHandOverTime
    }
}
