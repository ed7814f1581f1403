/*
 * Plays briefing chapters in order from firstAttempt to the last topic, running each through an
 * ActionRecord, after cancelling any earlier job and, when forced, flushing the timeline and
 * refreshing the session. Before each later chapter it polls every 40 ms until playback is
 * unpaused, the player is ready and the voice connection is not stopping. A failed chapter or any
 * other exception puts the session into read-only mode. Finishing every chapter marks the session
 * completed, publishes the timeline and emits a final state.
 */
package app.voice

import app.talvalix.text.ConnectionPhase
import app.tasks.RefreshSessionJob
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class ConnectionLoop(
    private val job: Job?,
    private val forceReconnect: Boolean,
    private val session: BriefingPlayer,
    private val firstAttempt: Int
) {
    suspend fun run() {
        try {
            // The earlier job is fully finished before this loop starts changing shared session
            // state, so two loops do not select chapters at the same time.
            job?.cancelAndJoin()
            if (forceReconnect) {
                this.session.player.timeline.flush()
                val refresh: RefreshSessionJob = this.session.sessionRefresher
                refresh.invoke()
            }
            this.session.finishAtEnd = false
            val last = this.session.topics.lastIndex
            // If firstAttempt is past lastIndex (for example, empty topics give lastIndex -1), the
            // range is empty and the loop goes straight to completion.
            for (i in this.firstAttempt..last) {
                // Later chapters also wait until the player is ready for them.
                while (this.session.state.paused || (i != this.firstAttempt && !this.session.player.ready)) {
                    delay(40L)
                }
                while (i != this.firstAttempt && this.session.graph.voiceController.connectionState.value.phase === ConnectionPhase.STOPPING) {
                    delay(40L)
                }
                this.session.chapterIndex = i
                val previous = this.session.player.timeline.currentIndex()
                this.session.player.timeline.select(i)
                // Only the first chapter of this run emits the CONNECTING state and reports the
                // chapter change from the previously selected index.
                if (i == this.firstAttempt) {
                    val safetyIntervalJob = this.session
                    val state2: PlaybackSnapshot = safetyIntervalJob.state
                    val phase = PlaybackPhase.CONNECTING
                    val newState = state2.copy(chapter = i, chapterStartMs = safetyIntervalJob.player.timeline.positionMs())
                    safetyIntervalJob.emitState(phase, newState)
                    this.session.player.onChapterChanged(previous, true)
                }
                // coroutineScope waits for any children ActionRecord launches. A false result
                // stops the loop without publishing.
                if (!coroutineScope { ActionRecord(this.session, i).run() }) {
                    this.session.enterReadOnly()
                    return
                }
                this.session.player.timeline.flush()
            }
            this.session.completed = true
            this.session.graph.voiceController.publish(this.session.player.timeline)
            val safetyIntervalJob = this.session
            val state2: PlaybackSnapshot = safetyIntervalJob.state
            val phase = safetyIntervalJob.phase
            val newState = state2.copy(
                positionMs = this.session.player.timeline.positionMs(),
                durationMs = this.session.player.timeline.positionMs()
            )
            safetyIntervalJob.emitState(phase, newState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            this.session.enterReadOnly()
        }
    }
}
