/*
 * On each sync state, tells the home view model whether background sync runs or any account can
 * sync.
 */
package app.tasks

import app.agent.MainViewModel

private suspend fun syncQueueJob(viewModel: MainViewModel) {
    viewModel.container.getRunCoordinator().syncState.collect { state ->
        viewModel.homeViewModel.localStateChanged(state.isBackgroundSyncing || state.accounts.any { it.canSync })
    }
}
