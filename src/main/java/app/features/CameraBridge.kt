package app.features

import app.agent.AgentRuntime
import app.voice.WakeWordController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation

/**
 * Bridges the photo request that the wake-word controller leaves in its pendingPhoto slot to the
 * screen: [request] holds the waiting capture while there is one, so the camera screen can answer
 * it, and drops it once the capture ends.
 */
class CameraBridge(val runtime: AgentRuntime, val scope: CoroutineScope) {
    private val requestState = MutableStateFlow<Any?>(null)
    val request: StateFlow<Any?> = requestState.asStateFlow()

    internal fun poll() {
        val pending = WakeWordController.pendingPhoto
        if (requestState.value !== pending) requestState.value = pending
    }
}

/** Follows the pending photo slot for as long as the runtime's scope lives. */
class CameraBridgeWorker(private val bridge: CameraBridge, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            bridge.poll()
            delay(250L)
        }
    }
}
