package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.AgentRuntime
import app.agent2.ChatMessage
import app.agent2.PlaybackState2
import dev.dalmedor.app.R
import dev.dalmedor.app.wear.MiriWatchListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles the plan's usage limit being reached during a voice conversation: the
 * limit line is voiced, the voice session is ended and a limit entry is written
 * to the chat.
 */
internal class VoiceLimitHandler(
    val graph: AgentRuntime,
    private val scope: CoroutineScope,
) {
    // Counts completed replies; compared against a snapshot to tell when the limit line was spoken.
    val replyCounter = AtomicInteger()

    // The running limit announcement, so a repeated signal does not start a second one.
    var autoRecoveryJob: Job? = null

    // When set, the limit line is expected only after another reply completes first.
    @Volatile
    var limitPending = false

    // Time at which the last limit announcement finished.
    private val limitFlow = MutableStateFlow<Long?>(null)
    val limitReached: StateFlow<Long?> = limitFlow.asStateFlow()

    fun onLimitReached(threadId: String, message: String) {
        val voiceState = graph.voiceSession.state.value
        // The signal is dropped unless the voice session is busy on this same thread.
        if (voiceState.isBusy && voiceState.threadId == threadId) {
            // A fresh signal during an announcement never starts a second one.
            synchronized(this) {
                // The check and the launch share one lock, so two near-simultaneous signals cannot
                // both start an announcement.
                if (autoRecoveryJob?.isActive != true) autoRecoveryJob = scope.launch { announceLimit(threadId, message) }
            }
            return
        }
    }

    /** Suspends until the speech on [threadId] has ended: at most 30 s; once [checkLimit]
     *  reports the limit line as under way, as soon as speaking stops; and after 8 s if
     *  no speech started at all. Returns at once when the voice turn is no longer on
     *  [threadId]. */
    private suspend fun waitForSpeechEnd(threadId: String, checkLimit: () -> Boolean) {
        val startedAt = SystemClock.elapsedRealtime()
        var sawSpeaking = false
        while (true) {
            val current = graph.voiceSession.state.value
            if (!current.isBusy || current.threadId != threadId) break
            val speaking = current.phase == PlaybackState2.SPEAKING
            sawSpeaking = sawSpeaking || speaking
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            val limitResolved = checkLimit()
            // Polled every 100 ms. Example: limit line under way and speaking stops at 4 s, so it
            // breaks then; nothing spoken by 8 s breaks at 8 s; otherwise it stops at 30 s.
            if (elapsed >= ROUTING_RESULT_TIMEOUT_MS ||
                if (limitResolved) {
                    !speaking
                } else {
                    !sawSpeaking && elapsed >= SPEECH_START_TIMEOUT_MS
                }
            ) break
            delay(100)
        }
    }

    /** Has the limit line voiced, waits for it to be spoken, ends the voice session and
     *  saves the limit notice to the chat of the current run. */
    internal suspend fun announceLimit(threadId: String, message: String) {
        // Read before cancelActive below, so the limit entry still goes to the thread of the
        // interrupted run.
        val parkedTurnThread = graph.runCoordinator.state.value.threadId
        Log.i("MiriVoiceLimit", "the plan's limit was reached during voice")
        // Replies that must complete before the limit line counts as spoken.
        val expectedReplies =
            if (!limitPending && graph.voiceSession.state.value.phase != PlaybackState2.SPEAKING) 1 else 2
        // Snapshot of the counter; the difference from it counts replies completed since the
        // announcement began.
        val timeoutsAtStart = replyCounter.get()
        val watchLink = MiriWatchListenerService.controllerFor(graph.application)
        val onWatch = synchronized(watchLink.lock) { watchLink.pendingSession != null }
        if (onWatch) {
            // Tells a connected watch why the conversation ends.
            val reason = graph.application.getString(R.string.review_dialog_content_text)
            // The watch session is read under the link's own lock.
            val connected = synchronized(watchLink.lock) { watchLink.pendingSession != null }
            if (connected) {
                watchLink.sessionId = reason
            }
        }
        val sent = runCatching {
            if (onWatch) {
                graph.chatSession.sendPrompt(
                    "The Miri server says the user's plan has just reached its usage limit, so this voice conversation ends now. " +
                        "The user is talking through their watch. Tell the user in one short, natural sentence, in the language of this conversation, " +
                        "that they have reached the usage limit of their plan and that they can upgrade in the Miri app on their phone. " +
                        "Say nothing else, call no tool and do not delegate.",
                )
            } else {
                graph.chatSession.sendPrompt(
                    "The Miri server says the user's plan has just reached its usage limit, so this voice conversation ends now. " +
                        "Tell the user in one short, natural sentence, in the language of this conversation, that they have reached the usage limit of their plan " +
                        "and that if they want to upgrade and continue the conversation, they can do it from the screen that is opening now. " +
                        "Say nothing else, call no tool and do not delegate.",
                )
            }
        }
        // If sending failed, there is nothing to wait for, but the session is still ended below.
        if (sent.isSuccess) {
            waitForSpeechEnd(threadId) { replyCounter.get() - timeoutsAtStart >= expectedReplies }
        }
        // Order: stop the run, end voice, write the chat entry, and only then publish the time.
        graph.runCoordinator.cancelActive()
        runCatching { graph.voiceSession.endSession(true) }
        if (parkedTurnThread != null) {
            // A blank server message falls back to a fixed notice.
            val text = if (message.isBlank()) "You've reached your plan's usage limit. A larger plan continues now." else message
            graph.chatStore.insert(
                ChatMessage(UUID.randomUUID().toString(), parkedTurnThread, "limit", text, System.currentTimeMillis()),
            )
        }
        // Wall-clock time, so limitReached observers see a new value for every announcement.
        limitFlow.value = System.currentTimeMillis()
    }

    companion object {
        private const val ROUTING_RESULT_TIMEOUT_MS = 30_000L
        private const val SPEECH_START_TIMEOUT_MS = 8_000L
    }
}
