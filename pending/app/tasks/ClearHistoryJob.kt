/*
 * Turns a pending voice prompt that requests panels into a sent chat message, then clears those
 * panels.
 */
package app.tasks

import app.agent.MainViewModel

private suspend fun clearHistoryJob(viewModel: MainViewModel) {
    viewModel.container.voiceSession.pendingPrompt.collect { prompt ->
        if (!prompt.hasPanels || viewModel.container.voiceSession.listeningState.value) return@collect
        viewModel.homeViewModel.sendText(viewModel.effectiveClientText(prompt.confirmationText))
        viewModel.dismissAccessibilityPaywall()
        viewModel.container.voiceSession.clearRequestedPanels()
    }
}
