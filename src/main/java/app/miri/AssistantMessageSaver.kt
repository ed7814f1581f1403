/*
 * Stores text as an assistant chat message in the remote session's current thread and returns
 * whether it was stored.
 */
package app.miri

import app.agent.AgentRuntime
import app.agent2.ChatMessage
import java.util.UUID

internal class AssistantMessageSaver(
    private val graph: AgentRuntime,
) {
    suspend operator fun invoke(text: String): Boolean {
        // With no thread id set, nothing is inserted and the caller gets false.
        val sessionId = graph.remoteSession.threadId.value ?: return false
        val message = ChatMessage(UUID.randomUUID().toString(), sessionId, "assistant", text, System.currentTimeMillis())
        graph.chatStore.insert(message)
        return true
    }
}
