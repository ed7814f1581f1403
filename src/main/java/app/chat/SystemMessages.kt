package app.chat

import app.agent.AgentRuntime
import app.agent2.ChatMessage
import java.util.UUID

/**
 * Adds a system notice [text] to chat [sessionId] (the live chat's thread when null): it is stored
 * with the chat's messages and, when that chat is the live one, shown in it at once. Without any
 * chat there is nowhere to put it, and nothing happens.
 */
fun AgentRuntime.addSystemMessage(sessionId: String?, text: String) {
    val target = sessionId ?: chatSession.threadId ?: return
    chatStore.insert(ChatMessage(UUID.randomUUID().toString(), target, "system", text, System.currentTimeMillis(), "complete", emptyList<String>()))
    if (chatSession.threadId == target) chatSession.add("system", text)
}
