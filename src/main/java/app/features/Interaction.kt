package app.features

import app.core.ContextStore
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

/**
 * The user-interaction channel of a run: one question at a time with its answer choices. A
 * question opens the app (onOpen), waits for [answer] or [close], and ends with onClose; while it
 * waits, [active] is true. Unattended runs (no one at the phone) get no question and a null answer.
 */
class Interaction(
    val application: AgentApplication,
    val memory: ContextStore,
    private val onOpen: suspend () -> Unit,
    private val onClose: suspend () -> Unit,
    private val unattended: () -> Any?,
    private val owner: () -> Any?,
    private val awaitScreen: suspend () -> Any?,
    private val onAnswer: suspend (Any?) -> Unit,
    val resultCallback: Any?,
) : app.core.ToolSourceBase() {
    /** The one tool: ask the user a question, with optional choices separated by "|". */
    override fun tools(): List<app.agent2.ToolDefinition> = listOf(
        app.core.toolDefinition(
            ASK_TOOL, "Ask the user a question and wait for the answer; options separated by |.",
            listOf("question", "options"), listOf("question"),
        )
    )

    override suspend fun call(name: String, arguments: kotlinx.serialization.json.JsonObject): String? {
        if (name != ASK_TOOL) return null
        val text = { key: String -> (arguments[key] as? kotlinx.serialization.json.JsonPrimitive)?.content }
        val question = text("question")?.takeIf { it.isNotBlank() } ?: return "No question given."
        val options = text("options")?.split('|')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        return ask(question, options) ?: "The user did not answer."
    }

    companion object {
        const val ASK_TOOL = "ask_user"
    }

    /** A waiting question. */
    class Prompt(val id: String, val question: String, val options: List<String>, val owner: Any?)

    private val lock = Any()
    private var waiting: CompletableDeferred<String?>? = null
    private val promptState = MutableStateFlow<Prompt?>(null)
    private val activeState = MutableStateFlow(false)

    val prompt: StateFlow<Prompt?> = promptState.asStateFlow()
    val active: StateFlow<Boolean> = activeState.asStateFlow()

    /** Asked for the key of the conversation being closed; shared with the remote feature. */
    @Volatile
    var closeAction: () -> Any? = { null }

    /** Told of each question opened and each answer, as (event, value). */
    @Volatile
    var eventHandler: Any? = null

    /** Asks the user and waits up to five minutes; null when unattended, closed or timed out. */
    suspend fun ask(question: String, options: List<String>): String? {
        if (unattended() == true) return null
        val deferred = CompletableDeferred<String?>()
        val prompt = Prompt(UUID.randomUUID().toString(), question, options, owner())
        synchronized(lock) {
            // Only one question waits at a time; a new one ends the earlier one without an answer.
            waiting?.complete(null)
            waiting = deferred
            promptState.value = prompt
            activeState.value = true
        }
        notify("open", prompt)
        return try {
            onOpen()
            awaitScreen()
            val answer = withTimeoutOrNull(5 * 60_000L) { deferred.await() }
            notify("answer", answer)
            onAnswer(answer)
            answer
        } finally {
            synchronized(lock) {
                if (waiting === deferred) {
                    waiting = null
                    promptState.value = null
                    activeState.value = false
                }
            }
            onClose()
        }
    }

    /** The user's answer to the waiting question; false when none waits. */
    fun answer(text: String?): Boolean = synchronized(lock) { waiting?.complete(text) ?: false }

    /** Ends the waiting question without an answer and returns the closed conversation's key. */
    fun close(): Any? {
        synchronized(lock) { waiting?.complete(null) }
        return closeAction()
    }

    @Suppress("UNCHECKED_CAST")
    private fun notify(event: String, value: Any?) {
        (eventHandler as? (Any?, Any?) -> Any?)?.invoke(event, value)
    }
}
