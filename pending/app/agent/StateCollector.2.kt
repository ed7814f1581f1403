package app.agent

import kotlinx.coroutines.flow.collect

private suspend fun stateCollector(model: MainViewModel) {
    // The state is true only when both values are non-null, and is recomputed when either changes.
    kotlinx.coroutines.flow.combine(
        model.appContainer.sessionMonitor.state,
        model.appContainer.sessionMonitor.keyStore.key,
    ) { state, key -> model.voiceSessionState.value = state != null && key != null }.collect()
}
