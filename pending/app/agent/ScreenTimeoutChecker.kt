/*
 * Waits up to ten seconds for a current screen; returns false on timeout, otherwise clears
 * pending-action state and returns true.
 */
package app.agent

import app.voice.TimingLogger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class ScreenTimeoutChecker(
    private val viewModel: MainViewModel
) {
    suspend fun check(): Boolean {
        // Null here can only mean a timeout, because the awaited screen is never null.
        if (withTimeoutOrNull(10000L) { StateCollector(viewModel).collect() } == null) {
            TimingLogger.start("no-screen")
            return false
        }
        viewModel.uiState.update {
            it.copy(pendingAction = null, pendingActionLabel = null, statusText = "", queuePaused = false)
        }
        return true
    }
}
