package app.agent

class RefreshAction(private val viewModel: AgentViewModel) {
    suspend fun run() {
        // Suspends until refresh returns, and any exception reaches the caller.
        viewModel.appContainer.voiceManager.refresh()
    }
}
