package app.agent

class DispatchAction(private val viewModel: MainViewModel) {
    /**
     * The Nothing return type means run ends only by cancellation or an exception.
     */
    suspend fun run(): Nothing {
        val state = viewModel.appContainer.eventHub.state
        // Collecting a state flow never completes.
        state.collect(ActionRunnable(viewModel, 11))
    }
}
