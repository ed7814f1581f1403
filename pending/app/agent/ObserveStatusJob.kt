package app.agent

private suspend fun MainViewModel.observeStatusJob() {
    // A null lastStatus leaves the previous status message shown.
    appContainer.runCoordinator.stateFlow.collect { state ->
        val status = state.lastStatus ?: return@collect
        updateUi { copy(statusMessage = status) }
    }
}
