package app.watch

import app.agent.AgentRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The watch connection's sync step: before the voice session is handed on, the stored chat list
 * is reread so the watch and the screen see the chats as they are saved.
 */
internal class WatchSyncManager(private val graph: AgentRuntime) {
    suspend fun sync() {
        withContext(Dispatchers.IO) { graph.chatStore.refresh(null) }
    }
}

internal val AgentRuntime.syncManager: WatchSyncManager
    get() = WatchSyncManager(this)
