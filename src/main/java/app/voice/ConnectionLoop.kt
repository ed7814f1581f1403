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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class ConnectionLoop(
    private val job: Job?,
    private val forceReconnect: Boolean,
    private val session: BriefingPlayer,
    private val firstAttempt: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The earlier job is fully finished before this loop starts changing shared session
            // state, so two loops do not select chapters at the same time.
            job?.cancelAndJoin()
            if (forceReconnect) {
                this.session.player.queue.endSegment()
                val refresh: RefreshSessionJob = this.session.sessionStore.refresher
                refresh.invoke()
            }
            this.session.finishAtEnd = false
            val last = this.session.topics.lastIndex
            // If firstAttempt is past lastIndex (for example, empty topics give lastIndex -1), the
            // range is empty and the loop goes straight to completion.
            for (i in this.firstAttempt..last) {
                // Later chapters also wait until the player is ready for them.
                while (this.session.state.paused || (i != this.firstAttempt && !this.session.player.endOfStream)) {
                    delay(40L)
                }
                while (i != this.firstAttempt && this.session.graph.voiceController.connectionState.value.phase === ConnectionPhase.STOPPING) {
                    delay(40L)
                }
                this.session.chapterIndex = i
                val previous = this.session.player.queue.size()
                this.session.player.queue.beginSegment(i)
                // Only the first chapter of this run emits the CONNECTING state and reports the
                // chapter change from the previously selected index.
                if (i == this.firstAttempt) {
                    val safetyIntervalJob = this.session
                    val state2: BriefingPlayerState = safetyIntervalJob.state
                    val phase = PlaybackPhase.CONNECTING
                    val newState = state2.copy(chapter = i, positionMs = safetyIntervalJob.player.queue.endTime())
                    safetyIntervalJob.emitState(phase, newState)
                    this.session.player.startPlayback(previous, true)
                }
                // coroutineScope waits for any children ActionRecord launches. A false result
                // stops the loop without publishing.
                if (!coroutineScope { ActionRecord(session, i).run() }) {
                    this.session.enterReadOnly()
                    return
                }
                this.session.player.queue.endSegment()
            }
            this.session.finishAtEnd = true
            this.session.graph.voiceController.releaseAudio(this.session.player.queue)
            val safetyIntervalJob = this.session
            val state2: BriefingPlayerState = safetyIntervalJob.state
            val phase = safetyIntervalJob.phase
            val newState = state2.copy(
                positionMs = this.session.player.queue.endTime(),
                durationMs = this.session.player.queue.endTime()
            )
            safetyIntervalJob.emitState(phase, newState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            this.session.enterReadOnly()
        }
    }
}
