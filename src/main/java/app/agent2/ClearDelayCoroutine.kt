package app.agent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

// Clears the chat store within two seconds; any failure or timeout is captured in the result.
internal suspend fun CoroutineScope.ClearDelayCoroutine(manager: ChatSessionManager): Result<Unit> =
    runCatching {
        // withTimeout throws on expiry, and runCatching turns that into a failed Result.
        withTimeout(2_000) {
            manager.chatStore.clear()
        }
    }
