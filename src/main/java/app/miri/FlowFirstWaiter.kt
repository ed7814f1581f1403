package app.miri

import kotlinx.coroutines.flow.first

/** Waits for the voice to speak. */
class FlowFirstWaiter(private val owner: RoutineScheduler) {
    /**
     * If the current state is already speaking, this returns at once.
     */
    suspend fun await() = owner.graph.voiceSession.stateFlow.first { it.isSpeaking }
}
