/*
 * Rebuilds the view model's rendered cache from each state the holder emits.
 */
package app.tasks

import app.agent.MainViewModel

private suspend fun refreshCacheJob(viewModel: MainViewModel) {
    viewModel.container.stateHolder.stateFlow.collect { state ->
        viewModel.renderedCache = RenderedCacheFactory.rendered(state)
    }
}
