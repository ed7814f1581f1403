package app.agent

import app.agent2.ChatMessage
import java.util.UUID
import kotlinx.coroutines.flow.first

private suspend fun CodexSession.showcaseCreateJob(sessionId: String) {
    try {
        // Suspends until a state carries this sessionId, then stops collecting.
        runCoordinator.stateFlow.first { state -> state.sessionId == sessionId }
        chatStore.save(
            ChatMessage(
                UUID.randomUUID().toString(),
                sessionId,
                "showcase",
                "",
                System.currentTimeMillis(),
            ),
        )
    } finally {
        // Runs even on cancellation or a failed create, so the session never stays registered.
        activeSessions.remove(sessionId)
    }
}
