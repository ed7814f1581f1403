/*
 * Sends a chat request for the selected agent, model and reasoning effort, and mirrors load
 * progress into the view model.
 */
package app.tasks

import dev.dalmedor.app.R
import kotlinx.coroutines.flow.update
import app.agent.MainViewModel

private suspend fun searchRequestJob(viewModel: MainViewModel, resetLists: Boolean, forceSearch: Boolean) {
    // Throws IllegalStateException with the localized no-model text when no agent is selected.
    val agentId = viewModel.selectedId.value ?: error(viewModel.getLocalizedString(R.string.no_model))
    val state = viewModel.uiState.value
    // With an empty model catalog, the effort picked in the UI is sent unchanged.
    val effort = if (state.modelCatalog.isEmpty()) state.selectedReasoningEffort else viewModel.effectiveReasoningEffort(state)
    viewModel.container.chatState.send(agentId, state.selectedModel, effort, resetLists, forceSearch) { connectionId, progress ->
        if (connectionId != viewModel.homeLoadConnectionId.get()) return@send
        // Progress is applied only when the callback's connection id equals the current
        // counter value. coerceIn clamps it, so 130 becomes 100
        // and -5 becomes 0.
        viewModel.homeLoadProgress.update { progress.coerceIn(0, 100) }
    }
}
