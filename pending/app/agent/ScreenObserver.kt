/*
 * Marks the prompt as shown on every non-null state from the prompt controller.
 */
package app.agent

import kotlinx.coroutines.flow.filterNotNull

class ScreenObserver(
    private val viewModel: MainViewModel
) {
    suspend fun observe() {
        viewModel.runtime.promptController.state
            .filterNotNull()
            .collect { viewModel.markPromptShown() }
    }
}
