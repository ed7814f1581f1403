/*
 * Forwards every latest voice-session status and details pair to the view model, starting once
 * both flows have emitted.
 */
package app.agent

import kotlinx.coroutines.flow.combine

class SessionStateCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect() {
        val voiceSession = viewModel.runtime.voiceSession
        combine(voiceSession.status, voiceSession.details, ::Pair)
            .collect { (status, details) -> viewModel.onVoiceStateChanged(status, details) }
    }
}
