package app.chat

import app.agent2.ToolDefinition
import app.core.ToolRegistry
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.stringArg
import app.core.toolDefinition
import app.session.ChatSession
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Tools bounded by the turn [timer]: "timed_call" runs a tool of the [registry] and gives up when
 * the turn's time is over ([onTimeout] is then told); the result goes to [reply] as well.
 * "turn_time_left" tells how much of the turn is left.
 */
class TimerTools(
    val chatSession: ChatSession,
    private val registry: ToolRegistry,
    private val reply: suspend (Any?) -> Any?,
    private val onTimeout: () -> Any?,
    val timer: TurnTimer,
) : ToolSourceBase() {

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition("timed_call", "Run another tool, giving up when the turn's time is over.", listOf("tool", "arguments"), listOf("tool")),
        toolDefinition("turn_time_left", "Seconds left in this turn."),
    )

    suspend fun timedCall(tool: String, arguments: JsonObject): String {
        if (!timer.isRunning()) {
            timer.start()
        }
        val result = withTimeoutOrNull(timer.remainingMillis()) { registry.call(tool, arguments) }
        if (result == null && timer.isExpired()) {
            onTimeout()
            return "The tool $tool did not finish within ${timer.limitSeconds} seconds."
        }
        val text = result ?: "There is no tool named $tool."
        reply(text)
        return text
    }

    override suspend fun call(name: String, arguments: JsonObject): String? = when (name) {
        "timed_call" -> {
            val tool = arguments.stringArg("tool")
            val args = arguments.stringArg("arguments")?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
                ?: JsonObject(emptyMap())
            if (tool == null || tool == "timed_call") "Error: tool must name another tool." else timedCall(tool, args)
        }
        "turn_time_left" -> "${timer.remainingMillis() / 1000} seconds"
        else -> null
    }
}
