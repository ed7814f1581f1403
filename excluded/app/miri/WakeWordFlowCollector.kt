package app.miri

import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the app's run and session state together with the service's own
 * flags and hands each distinct combined value back to the service.
 */
suspend fun collectWakeWordState(
    service: MiriWakeWordService,
    configState: Flow<*>,
    permissionState: Flow<*>,
) {
    // Nothing is emitted until every flow, including both settings flows, has produced a value;
    // distinctUntilChanged stops a repeated listening state from being applied again.
    combine(
        service.app.runLedger.state,
        service.app.agentSession.state,
        service.interactiveState,
        service.detectingState,
        combine(configState, permissionState) { config, permission -> config to permission },
    ) { run, session, interactive, detecting, settings ->
        service.listeningState(run, session, interactive, detecting, settings)
    }
        .distinctUntilChanged()
        .collect { service.applyListeningState(it) }
}
