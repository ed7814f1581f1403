package app.session

import app.agent.AgentBackend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The conversation in progress: its messages, the mode it talks to the [backend] in, and the user
 * context ([contextSnapshot]) that goes with each turn. Oldest messages are dropped once the
 * [limits] are passed. [onChange] is called after every change.
 */
class ChatSession(
    val backend: AgentBackend,
    val mode: ChatMode,
    private val contextSnapshot: () -> String,
    private val onChange: () -> Any?,
    val limits: Limits,
) {
    data class Message(val role: String, val text: String, val time: Long)

    /** The most messages kept, and the most characters of message text kept in all. */
    data class Limits(val maxMessages: Int, val maxChars: Int)

    private val messagesState = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = messagesState.asStateFlow()

    @Volatile
    var threadId: String? = null

    fun add(role: String, text: String): Message {
        val message = Message(role, text, System.currentTimeMillis())
        synchronized(messagesState) {
            val list = ArrayList(messagesState.value)
            list.add(message)
            var chars = list.sumOf { it.text.length }
            while (list.size > 1 && (list.size > limits.maxMessages || chars > limits.maxChars)) {
                chars -= list.removeAt(0).text.length
            }
            messagesState.value = list
        }
        onChange()
        return message
    }

    fun addUser(text: String) = add(ROLE_USER, text)

    fun addAssistant(text: String) = add(ROLE_ASSISTANT, text)

    fun lastAssistantText(): String? = messages.value.lastOrNull { it.role == ROLE_ASSISTANT }?.text

    /** The user's context facts for the next turn; empty when there are none. */
    fun context(): String = contextSnapshot()

    fun clear() {
        synchronized(messagesState) {
            messagesState.value = emptyList()
            threadId = null
        }
        onChange()
    }

    /** Runs a prompt as the next turn; the container sets it to its run coordinator's submit. */
    @Volatile
    var promptSink: ((String) -> Unit)? = null

    /** The agent's events (turns, tool calls, messages); the container sets it to its Codex client's events. */
    @Volatile
    var events: kotlinx.coroutines.flow.Flow<Any> = kotlinx.coroutines.flow.emptyFlow()

    /** The model and reasoning effort the current chat was opened with (null: the defaults). */
    @Volatile
    var model: String? = null

    @Volatile
    var reasoningEffort: String? = null

    /** Hands [text] to the agent as the next turn of this chat; throws when no runner is connected. */
    fun sendPrompt(text: String) {
        val sink = promptSink ?: throw IllegalStateException("No run coordinator is connected")
        sink(text)
    }

    /** Opens chat [threadId] with a fresh conversation and the given model settings. */
    fun newSession(threadId: String, model: String?, reasoningEffort: String?) {
        synchronized(messagesState) {
            messagesState.value = emptyList()
            this.threadId = threadId
        }
        this.model = model
        this.reasoningEffort = reasoningEffort
        onChange()
    }

    /** Thread -> session id of the sessions this chat holds: its one open thread, if any. */
    val sessionsByThread: Map<String, String>
        get() = threadId?.let { mapOf(it to it) } ?: emptyMap()

    /** Session id -> session of the open sessions; the open thread is the active one. */
    val activeSessions: Map<String, String>
        get() = sessionsByThread

    companion object {
        const val ROLE_USER = "user"
        const val ROLE_ASSISTANT = "assistant"

        @JvmField
        val defaultLimits = Limits(maxMessages = 200, maxChars = 200_000)
    }
}
