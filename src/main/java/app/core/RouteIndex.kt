package app.core

import app.agent2.ToolDefinition
import java.util.Locale
import kotlinx.serialization.json.JsonObject

/**
 * Finds what the assistant already knows for a request: learned app routes and web traces whose
 * key contains every word of the query. The index answers nothing while learning is off.
 */
class RouteIndex(
    private val contextStore: ContextStore,
    private val webTraces: FileRecordStore,
    private val appRoutes: FileRecordStore,
) : ToolSourceBase() {

    data class Match(val kind: String, val key: String, val text: String)

    fun find(query: String): List<Match> {
        if (!contextStore.learningEnabled()) {
            return emptyList()
        }
        val words = query.lowercase(Locale.ROOT).split(Regex("\\W+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) {
            return emptyList()
        }
        fun matches(key: String) = key.lowercase(Locale.ROOT).let { k -> words.all { it in k } }
        val routes = appRoutes.snapshot().filterKeys(::matches).map { Match("app", it.key, it.value) }
        val traces = webTraces.snapshot().filterKeys(::matches).map { Match("web", it.key, it.value) }
        return routes + traces
    }

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition("find_route", "Find learned ways of doing something in an app or on a web site.", listOf("query"))
    )

    override suspend fun call(name: String, arguments: JsonObject): String? {
        if (name != "find_route") {
            return null
        }
        val query = arguments.stringArg("query") ?: return "Error: query is required."
        if (!contextStore.learningEnabled()) {
            return "Learning is turned off."
        }
        return find(query).joinToString("\n\n") { "[${it.kind}] ${it.key}\n${it.text}" }
            .ifEmpty { "Nothing learned matches \"$query\"." }
    }
}
