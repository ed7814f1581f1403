package app.miri

import app.agent.AgentRuntime
import app.agent2.addMessage

/**
 * Ends the live voice conversation when the model asks for it (miri_voice_end). The voice
 * conversation registers its close action while it runs and removes it when it ends; without one
 * there is no live conversation. Something that still needs the user (a waiting question, choice
 * or approval) is a blocker that keeps the conversation open.
 */
class VoiceSessionCloser {
    private val lock = Any()
    private var close: ((Boolean) -> Boolean)? = null
    private var blocker: (() -> String?)? = null

    /** Called by the voice conversation when it starts: [onClose] ends it (true when it will close). */
    fun attach(onClose: (Boolean) -> Boolean, keepOpenReason: (() -> String?)? = null) =
        synchronized(lock) {
            close = onClose
            blocker = keepOpenReason
        }

    /** Called by the voice conversation when it has ended. */
    fun detach() = synchronized(lock) {
        close = null
        blocker = null
    }

    val isOpen: Boolean
        get() = synchronized(lock) { close != null }

    fun blockReason(): String? = synchronized(lock) { blocker }?.invoke()

    /** Asks the live conversation to close after the goodbye; false when there is none or it declines. */
    fun requestEnd(force: Boolean): Boolean {
        val action = synchronized(lock) { close } ?: return false
        return action(force)
    }
}

/** True while a voice conversation is live: one that registered its close action, or the realtime call. */
fun AgentRuntime.isVoiceActive(): Boolean =
    voiceCloser.isOpen || (this as? app.tasks.AgentRuntime)?.voiceController?.state?.value?.isActive() == true

/** Why the voice conversation must stay open, or null: a question, choice or approval still waits. */
fun AgentRuntime.voiceEndBlocker(): String? {
    voiceCloser.blockReason()?.let { return it }
    if (interaction.prompt.value != null) return "a question is still waiting for the user's answer"
    return null
}

/**
 * Writes [text] into the chat as an assistant message: the live call's chat (the chat it was started
 * in, which the screen shows), else the container's chat session; false when there is no live voice
 * conversation.
 */
suspend fun AgentRuntime.saveAssistantMessage(text: String): Boolean {
    if (!isVoiceActive()) return false
    val chat = (this as? app.tasks.AgentRuntime)?.voiceController?.conversationId
    return runCatching {
        if (chat == null) chatSession.addAssistant(text)
        else chatStore.addMessage(app.agent2.ChatSessionManager.newMessage(chat, "assistant", text, emptyList()))
    }.isSuccess
}
