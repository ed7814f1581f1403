package app.miri

import kotlinx.coroutines.flow.first

/** Waits for the voice to become active. */
class FlowLatestWaiter(private val owner: RoutineScheduler) {
    /**
     * If the current state is already active, this returns at once.
     */
    suspend fun await() = owner.graph.voiceSession.stateFlow.first { it.isVoiceActive }
}
