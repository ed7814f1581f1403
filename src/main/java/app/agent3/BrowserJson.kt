package app.agent3

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/** Decodes what WebView.evaluateJavascript hands back (the script's value as JSON text). */
internal object BrowserJson {
    /** The value as a JSON element; null for no value, a JSON null or text that is not JSON. */
    fun decode(raw: String?): JsonElement? {
        if (raw == null) return null
        val parsed = runCatching { Json.parseToJsonElement(raw) }.getOrNull()
        return parsed?.takeUnless { it is JsonNull }
    }
}
