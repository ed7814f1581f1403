package app.chat

import app.agent2.ToolDefinition
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.invokeTool
import app.core.stringArg
import app.core.toolDefinitions
import kotlinx.serialization.json.JsonObject

/**
 * Offers the [tools] of another source unchanged and lets the learning runtime learn from each
 * call that succeeded in an app (a call with "app" and "task" arguments whose result is no error).
 */
class LearningToolAdapter(val runtime: LearningRuntime, val tools: ToolSource) : ToolSourceBase() {
    override fun tools(): List<ToolDefinition> = tools.toolDefinitions()

    override suspend fun call(name: String, arguments: JsonObject): String? {
        val result = tools.invokeTool(name, arguments) ?: return null
        val app = arguments.stringArg("app")
        val task = arguments.stringArg("task")
        if (app != null && task != null && !result.startsWith("Error")) {
            runCatching { runtime.learnFrom(app, task) }
        }
        return result
    }

    /** A run starts and ends for the wrapped [tools] too. */
    override fun attachFile(file: java.io.File, name: String) { super.attachFile(file, name); tools.attachFile(file, name) }

    override fun reset() { super.reset(); tools.reset() }
}
