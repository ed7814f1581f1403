/*
 * StateCollector suspends until the runtime's current screen is non-null and returns that first
 * screen.
 */
package app.agent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class StateCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect() = viewModel.runtime.currentScreen.first { it != null }
}

/**
 * Sets voiceSessionState to true only while both the monitor state and the key are non-null.
 */
private suspend fun stateCollector(model: MainViewModel) {
    kotlinx.coroutines.flow.combine(
        model.appContainer.sessionMonitor.state,
        model.appContainer.sessionMonitor.keyStore.key,
    ) { state, key -> model.voiceSessionState.value = state != null && key != null }.collect()
}
