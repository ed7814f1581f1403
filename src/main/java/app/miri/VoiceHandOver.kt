/*
 * Buffers speech requests from the chat session and replays them as a new voice turn in the voice
 * session's busy thread. The two collectors launched by start() fill and clear one queue under a
 * single lock. handOver merges the queue, starts the turn outside the lock, and then stamps
 * lastHandOverAt so the same buffer is not handed over twice. QueuedAction resets all buffered
 * state whenever the busy thread changes, so callers must pass the thread they expect.
 */
package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.AgentRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VoiceHandOver(
    private val graph: AgentRuntime,
    private val scope: CoroutineScope,
) {
    private val lock = Any()
    private val pendingTranscripts = ArrayDeque<SpeechRequest>()
    private var activeSessionId: String? = null
    private var lastTranscriptAt: Long = 0L
    /**
     * Time of the newest buffered request, or 0 when nothing is buffered.
     */
    private var pendingSince: Long = 0L
    /**
     * Set only after a successful hand-over. With pendingSince 5000 there is nothing new if this
     * is 5000, and new speech if pendingSince is 5200.
     */
    private var lastHandOverAt: Long = 0L

    /** Starts following the chat session's speech and run events. */
    fun start() {
        scope.launch {
            graph.chatSession.speechRequests.collect { request ->
                synchronized(lock) {
                    val now = SystemClock.elapsedRealtime()
                    pendingTranscripts.addLast(request)
                    lastTranscriptAt = now
                    pendingSince = now
                }
            }
        }
        scope.launch {
            // Any run event discards the buffered speech, so speech from before that run is never
            // handed over afterwards.
            graph.chatSession.runEvents.collect {
                synchronized(lock) {
                    pendingTranscripts.clear()
                    pendingSince = 0L
                }
            }
        }
    }

    private fun QueuedAction(sessionId: String): Boolean {
        val state = graph.voiceSession.state.value
        // A thread counts only while the voice session is busy. Otherwise the id is null and no
        // hand-over can match.
        val currentSessionId = state.threadId?.takeIf { state.isBusy() }
        if (currentSessionId != activeSessionId) {
            // A different active session invalidates every transcript from the previous one.
            activeSessionId = currentSessionId
            pendingTranscripts.clear()
            lastTranscriptAt = 0L
            pendingSince = 0L
            lastHandOverAt = 0L
        }
        return currentSessionId != null && currentSessionId == sessionId
    }

    /** Returns `true` once the buffered speech has been started as a new turn. */
    suspend fun handOver(sessionId: String): Boolean {
        val transcript = synchronized(lock) {
            if (!QueuedAction(sessionId)) {
                return@synchronized null
            }
            if (pendingSince == 0L || pendingSince <= lastHandOverAt) {
                return@synchronized null
            }
            // Merging works on a copy, so the queue can change once the lock is released.
            mergeSpeechRequests(pendingTranscripts.toList())
        }
        // When the run coordinator is busy, the buffer is kept for a later call.
        if (transcript == null || graph.runCoordinator.isBusy()) {
            Log.i("MiriVoiceHandOver", "voice hand-over: nothing to hand over")
            return false
        }
        val started = runCatching { graph.chatSession.startVoiceTurn(transcript.input, transcript.transcript) }
            .getOrElse { throwable ->
                Log.w("MiriVoiceHandOver", "voice hand-over failed: ${throwable.javaClass.simpleName}")
                false
            }
        if (started) {
            synchronized(lock) {
                // This check runs again because the busy thread may have changed while the turn
                // was starting. In that case state is already reset and nothing is stamped.
                if (QueuedAction(sessionId)) {
                    lastHandOverAt = SystemClock.elapsedRealtime()
                    pendingTranscripts.clear()
                }
            }
        }
        Log.i(
            "MiriVoiceHandOver",
            "voice hand-over started=$started " +
                "inputChars=${transcript.input.length} transcriptChars=${transcript.transcript.length}",
        )
        return started
    }

    /** Whether buffered speech is waiting to be handed over in [thread]. */
    fun hasPendingHandOver(thread: String): Boolean = synchronized(lock) {
        // Same conditions as in handOver, except the coordinator check. Like handOver, this call
        // can also reset state when the thread has changed.
        QueuedAction(thread) && pendingSince != 0L && pendingSince > lastHandOverAt
    }
}
