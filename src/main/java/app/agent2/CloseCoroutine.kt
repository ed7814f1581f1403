package app.agent2

import app.codex.session.AgentRuntime
import kotlinx.coroutines.CoroutineScope

// Resumes the known session when both ids are present, otherwise closes everything.
internal suspend fun CoroutineScope.CloseCoroutine(manifest: ManifestCoroutine, manager: ChatSessionManager) {
    // A missing sessionId or dialogId leaves nothing to resume, so either case closes everything.
    val sid = manifest.sessionId ?: return run {
        (manager.chatService as AgentRuntime).closeAll()
    }
    val did = manifest.dialogId ?: return run {
        (manager.chatService as AgentRuntime).closeAll()
    }
    (manager.chatService as AgentRuntime).resumeSession(sid, did)
}
