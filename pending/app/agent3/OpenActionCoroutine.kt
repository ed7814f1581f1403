/*
 * Handles one item from the model. Only an item whose action is "open" and that has a string url
 * gets that url resolved as a recipe, through the shared seen-key, visited and result collections.
 * A recipe that has items comes back described as a ToolResult.
 */
package app.agent3

import app.agent2.ToolResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * For an item whose `action` is `open`, resolves its `url` and returns the
 * described recipe, or null when there is nothing to show.
 */
internal class OpenActionCoroutine(
    private val host: AgentHost,
    private val params: Map<String, Any>,
    private val seenKeys: LinkedHashSet<String>,
    private val visited: LinkedHashSet<String>,
    private val results: ArrayList<ToolResult>,
) {
    suspend operator fun invoke(item: JsonObject): ToolResult? {
        val action = item["action"]?.jsonPrimitive?.contentOrNull
        val open = if (action == "open") item else null
        // A different action, a missing url or a JSON null url all end here with null.
        val url = open?.get("url")
            ?.let { url ->
                url.jsonPrimitive.contentOrNull
            }
            ?: return null
        val p = AgentHost.resolveRecipe(
            params,
            seenKeys,
            host,
            visited,
            results,
            url,
        ) ?: return null
        // A resolved recipe with no items counts as nothing to show.
        if (p.second.items.isEmpty()) return null
        return ToolResult(AgentHost.describeRecipe(host, p.first, p.second, false))
    }
}
