/*
 * Clears the status text and pending permission, drops the current remote session, empties its
 * queue, then clears the client owner's store and resets its history.
 */
package app.agent

import kotlinx.coroutines.flow.update

class ClearSessionJob(
    private val viewModel: app.agent.MainViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(statusText = "", pendingPermission = null) }
        val session = viewModel.appContainer.remoteSession
        session.current.value = null
        // The queue is shared with other threads.
        synchronized(session.queue) {
            session.queue.clear()
        }
        session.client.owner.store().clear()
        session.client.owner.history.reset(false)
    }
}
