/*
 * Starts wake-word listening whenever the voice session is not busy and stops the voice when it
 * turns busy; only changes of that flag, plus the first value, trigger a call.
 */
package app.miri

import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class WakeWordObserver(private val service: MiriWakeWordService) {
    suspend fun observe() =
        service.container.voiceSession.state
            .map { voice -> !voice.isBusy() }
            .distinctUntilChanged()
            .collect { listen ->
                if (listen) service.startListening()
                else service.stopVoice()
            }
}
