/*
 * Watches a busy voice session for one conversation until the turn tracker or the owner's close
 * flag reaches a decision, then either keeps the session open or stops the active run, ends the
 * session and posts an end notification. A pending-dispatch job runs alongside unless closing was
 * already requested, and it is cancelled on every exit path. While the decision is WAIT, the loop
 * polls every 100 ms.
 */
package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.notify.notifyEnded
import app.agent2.PlaybackState2
import app.agent2.RunState
import app.agent2.VoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VoiceSessionMonitor(
    private val owner: SyncRequest,
    private val voiceController: AndroidAutoWatcher,
    private val sessionId: String?,
    private val conversationId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = TurnTracker(
            sessionId,
            SystemClock.elapsedRealtime(),
        )
        // Skipped when closeNow is set, since every loop pass then decides CLOSE.
        val pendingWatch = if (owner.closeNow) null else scope.launch {
            PendingDispatchJob(
                voiceController,
                conversationId,
                state,
            ).run()
        }
        try {
            while (true) {
                val voiceState =
                    (voiceController.graph.voiceSession.stateFlow as MutableStateFlow<VoiceState>).value
                // An idle session or a different thread ends monitoring with no decision; the job
                // is then cancelled below the loop.
                if (!voiceState.isBusy || voiceState.threadId != conversationId) break

                val decision: TurnDecision = if (owner.closeNow) {
                    TurnDecision.CLOSE
                } else {
                    // Locks the tracker, which is shared with the pending-dispatch job, while it
                    // decides.
                    synchronized(state) {
                        val nowMs = SystemClock.elapsedRealtime()
                        val phaseSpeaking = voiceState.phase == PlaybackState2.SPEAKING
                        val runCoordinator = voiceController.graph.runCoordinator
                        // The coordinator's own lock guards the read of activeRunId.
                        val activeRunId = synchronized(runCoordinator.lock) { runCoordinator.activeRunId }
                        state.decide(phaseSpeaking, activeRunId, nowMs)
                    }
                }

                if (decision == TurnDecision.WAIT) {
                    delay(100L)
                    continue
                }

                // Every decision other than WAIT ends monitoring, so the side job is stopped
                // before acting.
                pendingWatch?.cancel()

                when (decision) {
                    TurnDecision.KEEP -> {
                        Log.i("MiriVoice", "voice kept open: the next request needed work")
                    }

                    TurnDecision.CLOSE -> {
                        Log.i("MiriVoice", "ending voice conversation: ${owner.reason}")
                        // Read before stop() so the notification can still name the run.
                        val modelId = voiceController.graph.runCoordinator.state.value.activeRun
                        voiceController.graph.runCoordinator.stop()
                        // Failures while ending the session are ignored so the notification still goes out.
                        runCatching { voiceController.graph.voiceSession.endSession(true) }
                        notifyEnded(voiceController.graph, modelId, owner.notice)
                    }

                    TurnDecision.WAIT -> Unit
                }

                // Returns after a single KEEP or CLOSE; the side job has already been cancelled
                // above.
                return
            }
        } catch (t: Throwable) {
            // Cancels the side job on failure or cancellation, then rethrows.
            pendingWatch?.cancel()
            throw t
        }

        pendingWatch?.cancel()
    }
}
