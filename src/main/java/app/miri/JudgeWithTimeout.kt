/*
 * Runs one delayed, time-limited judge pass for a call and acts on the verdict. After the start
 * delay it rechecks that the call still listens. If a hand-over is pending, it holds the
 * final-sentence overlay for the judge's time limit. The verdict is used only if the call is still
 * listening once the judge answers, and the overlay hold is always reset at the end.
 */
package app.miri

import android.os.SystemClock
import android.util.Log
import app.miri.VoiceJudge.Companion.JUDGE_START_DELAY_MS
import app.miri.VoiceJudge.Companion.JUDGE_TIMEOUT_MS
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class JudgeWithTimeout(
    private val judge: VoiceJudge,
    private val callId: String,
    private val allowEnd: Boolean,
) {
    suspend operator fun invoke() {
        val askedAt = SystemClock.elapsedRealtime()
        delay(JUDGE_START_DELAY_MS)
        // Speech heard during the delay, or any other activity on the call, ends the pass here.
        if (!VoiceJudge.isStillListening(judge, callId, askedAt)) return
        val workingWaiting = judge.handOver.hasPendingHandOver(callId)
        // Hold the overlay for as long as the judge may take while a hand-over waits.
        if (workingWaiting) judge.graph.finalSentenceOverlay.holdFor(
            JUDGE_TIMEOUT_MS,
            callId
        )
        var handedOver = false
        try {
            // Joined under the same lock that addLine uses, so the snapshot cannot change while it
            // is built.
            val speech = synchronized(judge.recentLines) {
                judge.recentLines.joinToString("\n")
            }
            val verdict = withTimeoutOrNull(JUDGE_TIMEOUT_MS) {
                judge.judge(speech)
            }
            // No answer in time, so nothing is acted on.
            if (verdict == null) {
                Log.i("MiriVoiceJudge", "judge: no answer in time")
            } else if (VoiceJudge.isStillListening(judge, callId, askedAt)) when (verdict) {
                // Only a pending hand-over is passed on, and its result decides how long the
                // finally block holds the overlay.
                Verdict.WORKING -> if (workingWaiting) {
                    handedOver = judge.handOver.handOver(callId)
                }

                Verdict.OPEN -> Unit
                Verdict.END -> if (allowEnd) {
                    judge.closer.tryStartSync(SyncRequest.GOODBYE)
                }

                else -> if (allowEnd) {
                    judge.graph.finalSentenceOverlay.onDone(askedAt, callId)
                }
            }
        } finally {
            // A finished hand-over keeps the overlay longer; otherwise it is released.
            if (workingWaiting) judge.graph.finalSentenceOverlay.holdFor(if (handedOver) HANDED_OVER_HOLD_MS else 0L, callId)
        }
    }

    private companion object {
        private const val HANDED_OVER_HOLD_MS = 10000L
    }
}
