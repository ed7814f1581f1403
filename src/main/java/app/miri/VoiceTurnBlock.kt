package app.miri

import app.agent2.PlaybackState2
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Under the name the voice code reads it: whether wake-word recognition is running. */
val MiriWakeWordService.Companion.running: StateFlow<Boolean>
    get() = runningFlow

/** The wake-word service starter, under the name the voice task code calls it by. */
typealias WakeWordLauncher = app.voice.WakeWordLauncher

/** A paused voice conversation: its session and whether "Hey Miri" brings it back. */
typealias Standby = StandbyState

/**
 * Waits until the voice has said its notice on [threadId]: up to 3 s for it to start speaking,
 * then until it stops. False when the conversation left that thread or never went quiet in 30 s.
 */
internal suspend fun voiceTurnBlock(owner: VoiceTaskCoordinator, threadId: String): Boolean {
    val state = owner.graph.voiceSession.state
    withTimeoutOrNull(3_000L) { state.first { it.phase == PlaybackState2.SPEAKING } }
    val quiet = withTimeoutOrNull(30_000L) {
        state.first { it.phase != PlaybackState2.SPEAKING && it.phase != PlaybackState2.STARTING }
    } ?: return false
    return quiet.threadId == null || quiet.threadId == threadId
}

/** The voice conversation is on: anything but idle or failed. */
internal val app.agent2.VoiceState.isOn: Boolean
    get() = isBusy
