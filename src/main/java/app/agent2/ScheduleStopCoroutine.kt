package app.agent2

import app.codex.session.AgentRuntime
import kotlinx.coroutines.CoroutineScope

// Forwards every runtime event to the manager.
internal suspend fun CoroutineScope.ScheduleStopCoroutine(manager: ChatSessionManager) {
    (manager.chatService as AgentRuntime).events.collect { event ->
        manager.handleRuntimeEvent(event)
    }
}
