package app.core

import app.agent2.ToolDefinition
import app.agent2.ToolExecutor
import app.agent2.ToolResult
import kotlinx.serialization.json.JsonObject

/**
 * All tools of the given sources under one name. When two sources offer the same tool name, the
 * earlier source wins, both in the list of definitions and when the tool is run. Each call runs
 * inside the [selection], when there is one. A [gate], when there is one, is asked first: a
 * [ToolResult] it answers refuses the call (its text is the answer), null lets the tool run; the
 * tool's result is then delivered to the gate. A [catalog], when there is one (a starter build's),
 * is all that is offered: its definitions are the offered ones, and a tool it leaves out is
 * answered as an unknown tool.
 */
class ToolRegistry @JvmOverloads constructor(
    val sources: List<ToolSource>,
    private val selection: ToolSelection?,
    private val gate: ToolExecutor? = null,
    private val catalog: List<ToolDefinition>? = null,
) : ToolSourceBase() {

    override fun tools(): List<ToolDefinition> {
        val seen = HashSet<String>()
        val result = ArrayList<ToolDefinition>()
        for (source in sources) {
            for (tool in source.toolDefinitions()) {
                if (seen.add(tool.name)) {
                    val offered = if (catalog == null) tool else catalog.firstOrNull { it.name == tool.name }
                    if (offered != null) result.add(offered)
                }
            }
        }
        return result
    }

    /** The source that runs the named tool, or null (also for a tool the catalog leaves out). */
    fun sourceOf(name: String): ToolSource? =
        if (catalog != null && catalog.none { it.name == name }) null else sources.firstOrNull { it.offers(name) }

    override suspend fun call(name: String, arguments: JsonObject): String? = result(name, arguments)?.text

    /** The tool's result as its source gave it (its files too), or the gate's refusal. */
    override suspend fun result(name: String, arguments: JsonObject): ToolResult? {
        val source = sourceOf(name) ?: return null
        (gate?.invokeTool(name, arguments, null) as? ToolResult)?.let { return it }
        val selection = selection
        val result = if (selection == null) source.runTool(name, arguments) else selection.around { source.runTool(name, arguments) }
        if (result != null) gate?.deliverResult(name, arguments, result)
        return result
    }

    /** A run begins: every source gets the chat's workspace and the run's id; [reset] ends it. */
    override fun attachFile(file: java.io.File, name: String) {
        super.attachFile(file, name)
        sources.forEach { it.attachFile(file, name) }
    }

    override fun reset() {
        super.reset()
        sources.forEach { it.reset() }
    }
}
