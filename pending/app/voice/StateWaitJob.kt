/*
 * Suspends until connectionState emits a value matching StateCondition(2), then returns that
 * value.
 */
package app.voice

import kotlinx.coroutines.flow.first

class StateWaitJob(
    private val owner: MemoryState
) {
    suspend fun run(): Any? {
        val states = this.owner.graph.voiceController.connectionState
        return states.first(StateCondition(2))
    }
}
