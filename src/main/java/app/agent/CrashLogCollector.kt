/*
 * Logs a sanitized text form of the combined backend, voice-session and service statuses to
 * Crashlytics each time that triple changes.
 */
package app.agent

import agent.a11y.ServiceConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class CrashLogCollector(
    private val appState: AgentRuntime,
    private val crashlytics: FirebaseCrashlytics
) {
    suspend fun run() {
        combine(
            appState.backend.statusFlow,
            appState.voiceSession.status,
            ServiceConstants.statusHolder
        ) { backendStatus, voiceStatus, serviceStatus ->
            Triple(backendStatus, voiceStatus, serviceStatus)
        }
            .distinctUntilChanged()
            .collect { state -> crashlytics.log(app.agent2.TextSanitizer.sanitize(state.toString())) }
    }
}
