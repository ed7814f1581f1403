/*
 * Collects the update flow of the state store reached through the owner's source, passing each
 * AgentUiState to a DelegatingAction built with the owner. The cast throws if the source is not an
 * AppRepository.
 */
package app.tasks

import app.agent.ChatState
import app.ui.AgentUiState
import app.ui.AppRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * リポジトリの更新フローを購読する。
 */
internal class CollectUpdates(private val owner: ChatState) {
    suspend fun run() {
        val flow = (owner.source as AppRepository).component.stateStore.updates
        val collector = DelegatingAction(owner, 2)
        flow.collect(collector as FlowCollector<in AgentUiState>)
    }
}
