/*
 * Clears send state on each emission of the wake-word service's active flow.
 */
package app.agent

import dev.dalmedor.app.miri.MiriWakeWordService

class WakeWordObserver(
    private val viewModel: MainViewModel
) {
    suspend fun observe() {
        MiriWakeWordService.activeFlow.collect { viewModel.clearSendState() }
    }
}
