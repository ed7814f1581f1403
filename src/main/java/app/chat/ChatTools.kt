package app.chat

import app.agent2.ToolDefinition
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.intArg
import app.core.stringArg
import app.core.toolDefinition
import app.learning.WebLearning
import app.session.ChatSession
import kotlinx.serialization.json.JsonObject

/**
 * The chat's own tools (history, clearing, posting, the current chat, learned sites, plugins,
 * events) and, behind them, the app-control tools. [describePlugin] turns a plugin into its text;
 * [reportEvent] hands an event to the event bridge; [onError] hears of a tool that failed. [flags]
 * bit 128 leaves out the plugin list.
 */
class ChatTools(
    val chatSession: ChatSession,
    private val appControl: AppControlTools,
    private val currentChat: () -> Any?,
    private val onIdle: () -> Any?,
    private val webLearning: WebLearning,
    private val describePlugin: (Any?) -> Any?,
    private val onChange: () -> Any?,
    private val queue: MessageQueue,
    private val plugins: List<*>,
    private val reportEvent: suspend (Any?) -> Any?,
    private val onError: () -> Any?,
    private val flags: Int,
) : ToolSourceBase() {

    private val ownTools: List<ToolDefinition> by lazy {
        val list = mutableListOf(
            toolDefinition("chat_history", "The last messages of this chat, oldest first.", listOf("count"), emptyList()),
            toolDefinition("clear_chat", "Start the chat afresh."),
            toolDefinition("post_to_chat", "Post a note into the chat.", listOf("text")),
            toolDefinition("current_chat", "The id of the current chat."),
            toolDefinition("learned_web_sites", "The web sites the assistant has learned to use."),
            toolDefinition("report_event", "Report an event of the conversation to the app.", listOf("event")),
        )
        if (flags and 128 == 0) {
            list.add(toolDefinition("list_plugins", "The plugins installed in the assistant."))
        }
        list
    }

    override fun tools(): List<ToolDefinition> = ownTools + appControl.tools()

    override suspend fun call(name: String, arguments: JsonObject): String? {
        if (ownTools.none { it.name == name }) {
            return appControl.call(name, arguments)
        }
        return try {
            when (name) {
                "chat_history" -> {
                    val count = (arguments.intArg("count") ?: 20).coerceIn(1, 200)
                    chatSession.messages.value.takeLast(count).joinToString("\n") { "${it.role}: ${it.text}" }
                        .ifEmpty { "The chat is empty." }
                }
                "clear_chat" -> {
                    chatSession.clear()
                    queue.clear()
                    onIdle()
                    "The chat was cleared."
                }
                "post_to_chat" -> arguments.stringArg("text")?.let {
                    queue.offer(it)
                    onChange()
                    "Posted."
                } ?: "Error: text is required."
                "current_chat" -> currentChat()?.toString() ?: chatSession.threadId ?: "No chat is open."
                "learned_web_sites" -> webLearning.sites().joinToString(", ").ifEmpty { "None yet." }
                "report_event" -> arguments.stringArg("event")?.let { reportEvent(it)?.toString() ?: "Reported." }
                    ?: "Error: event is required."
                "list_plugins" -> plugins.joinToString("\n") { describePlugin(it)?.toString() ?: "" }
                    .ifBlank { "No plugins are installed." }
                else -> null
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            "Error: ${e.message ?: e.javaClass.simpleName}"
        }
    }
}
