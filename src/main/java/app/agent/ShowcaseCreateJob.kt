package app.agent

import app.agent2.ChatMessage
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

private suspend fun CodexSession.showcaseCreateJob(sessionId: String) {
    try {
        // Suspends until a state carries this sessionId (a coordinator run's, or a chat turn's), then
        // stops collecting.
        merge(runCoordinator.stateFlow.map { it.sessionId }, chatSessions().stateFlow.map { it.sessionId }).first { it == sessionId }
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

/** The launched form (FocusAction 4): [showcaseCreateJob] for [sessionId] in the runtime's scope. */
class ShowcaseCreateJob(
    private val runtime: CodexSession,
    private val sessionId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runtime.showcaseCreateJob(sessionId)
}
