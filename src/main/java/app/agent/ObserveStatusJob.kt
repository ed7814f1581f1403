/*
 * Copies each non-null run activity into the UI notice; a null activity leaves the notice
 * unchanged.
 */
package app.agent

private suspend fun MainViewModel.observeStatusJob() {
    appContainer.runCoordinator.stateFlow.collect { state ->
        val status = state.activity ?: return@collect
        updateUi { copy(notice = status) }
    }
}
