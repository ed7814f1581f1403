package app.core

import app.agent2.KnowledgeRecord
import app.agent2.ToolDefinition
import kotlinx.serialization.json.JsonObject

/**
 * Offers the per-app knowledge (screens, selectors and what they do) as a tool, so the model can
 * look up how to work an app before it acts in it.
 */
class KnowledgeBase(val store: KnowledgeStore) : ToolSourceBase() {

    /** The records known for the app, sorted as the store sorts them; empty when there is no file. */
    fun recordsFor(packageName: String): List<KnowledgeRecord> {
        val file = store.fileFor(packageName) ?: return emptyList()
        if (!file.isFile) {
            return emptyList()
        }
        @Suppress("UNCHECKED_CAST")
        return app.agent2.KnowledgeLoader.load(file, packageName.trim()) as List<KnowledgeRecord>
    }

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition(
            TOOL_NAME,
            "Look up what is known about an Android app's screens: for each screen element its selector and what it does.",
            listOf("package")
        )
    )

    override suspend fun call(name: String, arguments: JsonObject): String? {
        if (name != TOOL_NAME) {
            return null
        }
        val packageName = arguments.stringArg("package") ?: return "Error: package is required."
        val records = runCatching { recordsFor(packageName) }.getOrElse {
            return "Error: the knowledge file for $packageName could not be read (${it.message})."
        }
        if (records.isEmpty()) {
            return "Nothing is known about $packageName yet."
        }
        return records.joinToString("\n") { record ->
            buildString {
                if (record.screen.isNotEmpty()) append('[').append(record.screen).append("] ")
                append(record.selector)
                if (record.does.isNotEmpty()) append(": ").append(record.does)
                record.intent?.let { append(" (intent ").append(it).append(')') }
                record.hint?.let { append(" hint: ").append(it) }
                if (record.fallbacks.isNotEmpty()) append(" fallbacks: ").append(record.fallbacks.joinToString(", "))
            }
        }
    }

    companion object {
        const val TOOL_NAME = "app_knowledge"
    }
}
