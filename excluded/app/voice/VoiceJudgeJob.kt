/*
 * Waits one second and then, if the judge is still ready for this key, tries to claim the
 * hand-over and hold recording for 6 s. It sends a newline-joined snapshot of the recent lines to
 * JudgeAnswerJob with a 6 s timeout and acts on the answer. A WORKING answer waits for the
 * hand-over, END sends a goodbye, and any other non-OPEN answer reopens recording when notify is
 * set.
 */
package app.voice

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class VoiceJudgeJob(
    private val judge: VoiceJudge,
    private val key: String,
    private val notify: Boolean
) {
    suspend fun run() {
        var taken = false
        // Whether the hold is kept for a while longer when the job ends.
        var keep = false
        try {
            val start = SystemClock.elapsedRealtime()
            delay(1000L)
            if (!this.judge.readyToJudge(this.key, start)) {
                return
            }
            val success = this.judge.handOver.tryClaim(this.key)
            if (success) {
                this.judge.graph.recordingSession.holdFor(6000L, this.key)
                taken = true
            }
            // The list is copied under its own lock, so later additions do not change the text
            // being judged.
            val text: String = synchronized(this.judge.recentLines) {
                this.judge.recentLines.joinToString("\n")
            }
            val answer: JudgeAnswer? =
                withTimeoutOrNull(6000L) { JudgeAnswerJob(this.judge, text).run() }
            if (answer == null) {
                Log.i("MiriVoiceJudge", "judge: no answer in time")
                return
            }
            // Readiness is checked again because it may have changed during the wait for an
            // answer.
            if (!this.judge.readyToJudge(this.key, start)) {
                return
            }
            if (answer === JudgeAnswer.WORKING) {
                if (taken) {
                    keep = this.judge.handOver.awaitHandOver(this.key)
                }
            } else if (this.notify && answer !== JudgeAnswer.OPEN) {
                if (answer === JudgeAnswer.END) {
                    this.judge.closer.send(JudgeMessage.GOODBYE)
                } else {
                    this.judge.graph.recordingSession.reopen(start, this.key)
                }
            }
        } finally {
            // The hold is always released or reset here: it becomes 10000 ms if the hand-over wait
            // returned true, otherwise 0.
            if (taken) {
                this.judge.graph.recordingSession.holdFor(if (keep) 10000L else 0L, this.key)
            }
        }
    }
}
