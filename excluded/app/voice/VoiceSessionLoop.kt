/*
 * Watches one voice session and decides when its conversation ends. Unless the owner closes when
 * done, it launches DispatchJob with the same VoiceTurnTracker and polls every 100 ms, asking the
 * tracker for a decision under the tracker's lock. The loop stops when the session goes inactive
 * or another session key takes over, when the tracker answers keep or close, or on an error, and
 * the dispatch job is cancelled on every path.
 */
package app.voice

import android.os.SystemClock
import android.util.Log
import app.talvalix.text.ConnectionPhase
import app.talvalix.text.ConnectionState
import app.talvalix.text.RetryFlag
import app.conversation.finishVoiceConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceSessionLoop(
    private val owner: JudgeMessage,
    private val controller: ListeningMode,
    private val tag: String,
    private val sessionKey: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val closeOnDone = owner.closeOnDone
        val turn = VoiceTurnTracker(tag, SystemClock.elapsedRealtime())
        val job = if (closeOnDone) {
            null
        } else {
            scope.launch { DispatchJob(controller, sessionKey, turn).run() }
        }
        var decision = TurnDecision.WAIT
        var matched = false
        try {
            while (true) {
                val value = controller.runtime.voiceController.state.value as ConnectionState
                // Leaving with matched false means the session ended or was replaced, so run
                // returns without ending the conversation.
                if (!(value.isActive() && value.sessionKey == sessionKey)) {
                    matched = false
                    break
                }
                matched = true
                decision = if (closeOnDone) {
                    TurnDecision.CLOSE
                } else {
                    synchronized(turn) {
                        val now = SystemClock.elapsedRealtime()
                        val speaking = value.phase == ConnectionPhase.SPEAKING
                        val coordinator = controller.runtime.runCoordinator
                        // The current request is read under the coordinator's lock, nested inside
                        // the tracker lock.
                        val request = synchronized(coordinator.lock) { coordinator.currentRequest }
                        turn.decide(speaking, request, now)
                    }
                }
                if (decision == TurnDecision.WAIT) {
                    delay(100)
                    continue
                }
                break
            }
        } catch (error: Throwable) {
            // Cancellation of run also lands here, so the dispatch job does not outlive it.
            job?.cancel()
            throw error
        }
        if (!matched) {
            job?.cancel()
            return
        }
        job?.cancel()
        if (decision == TurnDecision.KEEP) {
            Log.i("MiriVoice", "voice kept open: the next request needed work")
            return
        }
        Log.i("MiriVoice", "ending voice conversation: " + owner.reason)
        // The pending retry text is captured before endTurn and passed on afterwards; a failing
        // stop is ignored so the conversation is still finished.
        val pending = (controller.runtime.runCoordinator.retryState.value as RetryFlag).text
        controller.runtime.runCoordinator.endTurn()
        runCatching { controller.runtime.voiceController.stopConversation(true) }
        finishVoiceConversation(controller.runtime, pending, owner.label)
    }
}
