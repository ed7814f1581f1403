package app.core

import app.agent2.ToolDefinition
import app.agent2.WorkspaceGateway
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Something that offers tools to the model. The program has this as [WorkspaceGateway] (the
 * interface the given tools implement), which this name joins.
 */
typealias ToolSource = WorkspaceGateway

/**
 * Base of the runtime's own tool sources: they name their tools in [tools] and run them in [call];
 * the gateway's members are worked out from these two.
 */
abstract class ToolSourceBase : GatewayAdapter() {
    /** Runs the named tool and answers its result text, or null when this source has no such tool. */
    abstract suspend fun call(name: String, arguments: JsonObject): String?

    /**
     * The named tool's whole result (a source that keeps more than the text, files, gives them too);
     * here [call]'s text, counted as succeeded.
     */
    open suspend fun result(name: String, arguments: JsonObject): app.agent2.ToolResult? =
        call(name, arguments)?.let { app.agent2.ToolResult(it, null, true, emptyList<String>()) }

    /** The adapter's Java-side call (a suspend function there too) runs [call]. */
    final override suspend fun callTool(name: String, arguments: JsonObject): Any? = call(name, arguments)
}

/** The tool definitions a source offers. */
fun ToolSource.toolDefinitions(): List<ToolDefinition> =
    if (this is GatewayAdapter) tools() else listEntries().filterIsInstance<ToolDefinition>()

/** True when this source offers a tool of that name (one of its [toolDefinitions]). */
fun ToolSource.offers(name: String): Boolean = toolDefinitions().any { it.name == name }

/** Runs the named tool of any source; null when the source has no such tool. */
suspend fun ToolSource.invokeTool(name: String, arguments: JsonObject): String? = runTool(name, arguments)?.text

/**
 * Runs the named tool of any source and answers its result as the tool gave it (a result text
 * counts as succeeded); null when the source has no such tool.
 */
suspend fun ToolSource.runTool(name: String, arguments: JsonObject): app.agent2.ToolResult? {
    if (this is ToolSourceBase) {
        return result(name, arguments)
    }
    if (!offers(name)) {
        return null
    }
    return replyTo(java.util.UUID.randomUUID().toString(), name, arguments)?.let {
        it as? app.agent2.ToolResult ?: app.agent2.ToolResult((it as? app.talvalix.text.WebTaskResult)?.payload ?: it.toString(), null, (it as? app.talvalix.text.WebTaskResult)?.ok ?: true, emptyList<String>())
    }
}

/** A tool definition whose parameters are all strings; [required] names the ones that must be given. */
fun toolDefinition(name: String, description: String, parameters: List<String> = emptyList(),
                   required: List<String> = parameters): ToolDefinition {
    val properties = JsonObject(parameters.associateWith { JsonObject(mapOf("type" to JsonPrimitive("string"))) })
    val schema = JsonObject(
        mapOf(
            "type" to JsonPrimitive("object"),
            "properties" to properties,
            "required" to kotlinx.serialization.json.JsonArray(required.map { JsonPrimitive(it) })
        )
    )
    return ToolDefinition(name, description, schema)
}

/** The trimmed string argument, or null when it is absent, not a primitive, or blank. */
fun JsonObject.stringArg(name: String): String? {
    val element: JsonElement = this[name] ?: return null
    val text = (element as? JsonPrimitive)?.contentOrNull?.trim() ?: return null
    return text.ifEmpty { null }
}

/** The integer argument, given as a number or a numeric string, else null. */
fun JsonObject.intArg(name: String): Int? {
    val primitive = this[name] as? JsonPrimitive ?: return null
    return primitive.intOrNull ?: primitive.contentOrNull?.trim()?.toIntOrNull()
}
