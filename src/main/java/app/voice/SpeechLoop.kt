/*
 * Rewinds a BriefingPlayer to chapter 0 at position 0 and publishes the speaking phase. It always
 * clears the player's ready flag afterwards, whether these steps succeeded, failed or were
 * cancelled.
 */
package app.voice

import java.util.concurrent.CancellationException

/**
 * Starts spoken playback for the owning [BriefingPlayer]: optionally runs the
 * player's pre-playback step, switches to [PlaybackPhase.SPEAKING] from the
 * beginning, and enters read-only mode when anything other than cancellation fails.
 */
internal class SpeechLoop(private val owner: BriefingPlayer) {
    suspend fun speak() {
        try {
            // The stale flag is cleared only when the voice controller's status holds at least one
            // element.
            if (owner.graph.voiceController.connectionState.value.isActive()) {
                owner.waitingForResume = false
            }
            owner.emitState(PlaybackPhase.SPEAKING, owner.state.copy(
                paused = false, replay = true, chapter = 0, positionMs = 0))
            // The player is rewound without starting playback.
            owner.player.reset(0, playWhenReady = false)
        } catch (error: CancellationException) {
            // Cancellation must propagate.
            throw error
        } catch (error: Exception) {
            owner.enterReadOnly()
        } finally {
            owner.ready = false
        }
    }

}
