package app.json

import app.agent3.AgentTask
import kotlinx.serialization.json.JsonObject

/** Field reads from the realtime channel's JSON messages, and the split of a spoken reply. */
object StateCollector {
    /** The string field [key] of [json], or "" when it is missing or not a primitive. */
    @JvmStatic
    fun getString(key: String, json: JsonObject): String = AgentTask.stringField(key, json) ?: ""

    /** The string field [name] of [json], or null when it is missing or not a primitive. */
    @JvmStatic
    fun stringField(name: String, json: JsonObject?): String? = AgentTask.stringField(name, json)

    /**
     * [text] cut into pieces of at most [MAX_CHUNK] characters for the voice delegation [callId],
     * at sentence ends where possible, in speaking order; blank pieces are left out.
     */
    @JvmStatic
    fun speechChunks(callId: String, text: String): List<String> {
        val chunks = ArrayList<String>()
        var rest = text.trim()
        while (rest.length > MAX_CHUNK) {
            val window = rest.substring(0, MAX_CHUNK)
            val cut = maxOf(window.lastIndexOf(". "), window.lastIndexOf("! "), window.lastIndexOf("? "))
                .let { if (it > 0) it + 1 else window.lastIndexOf(' ').takeIf { s -> s > 0 } ?: MAX_CHUNK }
            chunks.add(rest.substring(0, cut).trim())
            rest = rest.substring(cut).trim()
        }
        chunks.add(rest)
        return chunks.filter { it.isNotBlank() }
    }

    private const val MAX_CHUNK = 1000
}
