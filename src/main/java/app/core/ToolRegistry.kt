package app.core

import app.agent2.ToolDefinition
import kotlinx.serialization.json.JsonObject

/**
 * All tools of the given sources under one name. When two sources offer the same tool name, the
 * earlier source wins, both in the list of definitions and when the tool is run. Each call runs
 * inside the [selection], when there is one.
 */
class ToolRegistry(val sources: List<ToolSource>, private val selection: ToolSelection?) : ToolSourceBase() {

    override fun tools(): List<ToolDefinition> {
        val seen = HashSet<String>()
        val result = ArrayList<ToolDefinition>()
        for (source in sources) {
            for (tool in source.toolDefinitions()) {
                if (seen.add(tool.name)) {
                    result.add(tool)
                }
            }
        }
        return result
    }

    /** The source that runs the named tool, or null. */
    fun sourceOf(name: String): ToolSource? = sources.firstOrNull { it.offers(name) }

    override suspend fun call(name: String, arguments: JsonObject): String? {
        val source = sourceOf(name) ?: return null
        val selection = selection ?: return source.invokeTool(name, arguments)
        return selection.around { source.invokeTool(name, arguments) }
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
