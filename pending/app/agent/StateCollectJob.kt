package app.agent

class StateCollectJob(
    private val viewModel: app.agent.MainViewModel,
) {
    // Collects until the coroutine is cancelled; never returns normally.
    suspend fun run(): Nothing {
        // One ActionRunnable instance receives every emitted action for the life of this call.
        viewModel.appContainer.storage.actions.collect(ActionRunnable(viewModel, 0))
    }
}
