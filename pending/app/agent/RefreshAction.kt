/*
 * Asks the container's voice manager to refresh, and does nothing else.
 */
package app.agent

class RefreshAction(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.appContainer.voiceManager.refresh()
    }
}
