/*
 * Adds one assistant-role message, with a fresh random id and the current wall-clock time, to the
 * chat whose id the session state holds.
 */
package app.voice

import app.talvalix.text.ChatMessage
import app.tasks.AgentRuntime
import java.util.UUID

/** Appends [content] as an assistant message to the current chat; returns false when no chat is selected. */
private class AssistantMessageAppender(private val content: String, private val chatStore: AgentRuntime) {
    suspend fun append(): Boolean {
        // The state is read once, so this id is the one the message gets.
        val id = chatStore.session.chatState.value
        if (id != null) {
            chatStore.messageStore.add(ChatMessage(UUID.randomUUID().toString(),
                id,"assistant",content,System.currentTimeMillis()))
            return true
        }
        return false
    }
}
