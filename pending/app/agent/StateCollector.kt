package app.agent

import kotlinx.coroutines.flow.first

class StateCollector(
    private val viewModel: MainViewModel
) {
    /**
     * Suspends until a non-null screen appears, then returns that screen.
     */
    suspend fun collect() = viewModel.runtime.currentScreen.first { it != null }
}
