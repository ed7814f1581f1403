/*
 * Starts a remote voice session for the selected session, using the current model and an effort
 * label. It throws with a localized message when no session is selected.
 */
package app.agent

class SendMessageJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {        val sessionId = viewModel.selectedSessionId.value
            ?: error(viewModel.getLocalizedString(2131756004))
        val current = viewModel.uiState.value
        // With an empty model catalog, the raw selected reasoning effort is used; otherwise the
        // view model resolves the label.
        val label = if (current.modelCatalog.isEmpty()) current.selectedReasoningEffort else viewModel.resolveModelLabel(current)
        viewModel.appContainer.remoteSession.startVoiceSession(
            sessionId = sessionId,
            model = current.selectedModel,
            effort = label,
            timeout = ScreenTimeoutChecker(viewModel),
        )
    }
}
