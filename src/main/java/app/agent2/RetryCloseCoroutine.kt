package app.agent2

import app.codex.session.AgentRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

// Falls back to closing everything when the regular close fails or times out.
internal suspend fun CoroutineScope.RetryCloseCoroutine(manifest: ManifestCoroutine, manager: ChatSessionManager) {
    runCatching {
        withTimeout(2_000) {
            CloseCoroutine(manifest, manager)
        }
    }.onFailure {
        // The fallback is wrapped too, so a failing closeAll never escapes the stop.
        runCatching { (manager.chatService as AgentRuntime).closeAll() }
    }
}
