package app.agent.wakeword

import app.talvalix.text.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the wake-word listener is running, as the service reports it. */
object ListeningStatus {
    private val flow = MutableStateFlow(ConnectionState.IDLE)
    val state: StateFlow<ConnectionState> get() = flow

    fun update(state: ConnectionState) {
        flow.value = state
    }
}
