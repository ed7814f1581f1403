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

/** The launched form (FocusAction 4): [showcaseCreateJob] for [sessionId] in the runtime's scope. */
class ShowcaseCreateJob(
    private val runtime: CodexSession,
    private val sessionId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runtime.showcaseCreateJob(sessionId)
}
