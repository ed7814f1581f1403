/*
 * Remembers, per conversation workspace, the latest completed call of a watched tool, so the
 * action runner can answer a repeat that voice delivered twice within the window as already done.
 * Readers and writers synchronise on lock. The constructor's number is the compiled form's
 * default mask: the window is always the default.
 */
package app.talvalix.text

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.security.MessageDigest

class DuplicateGuard(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    data class Entry(
        val requestId: String,
        /** Tool name followed by the fingerprint of its dedup arguments. */
        val key: String,
        val atMillis: Long,
        /** Set once a repeat has been answered as already done. */
        val reported: Boolean = false,
    )

    val lock = Any()
    val entries = HashMap<String, Entry>()
    val windowMillis: Long = 60_000L

    /** Stores a completed call of a watched tool as the workspace's latest entry. */
    fun record(workspace: String, requestId: String, toolName: String, args: JsonObject, status: ResultStatus, atMillis: Long) {
        if (toolName !in MiriActions.dedupedTools || status != ResultStatus.COMPLETED) return
        synchronized(lock) {
            entries[workspace] = Entry(requestId, toolName + fingerprint(MiriActions.dedupArguments(toolName, args)), atMillis)
        }
    }

    companion object {
        /** SHA-256 of the arguments with keys in sorted order at every level, as hex. */
        fun fingerprint(args: JsonObject): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(canonical(args).toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }

        private fun canonical(element: JsonElement): String = when (element) {
            is JsonObject -> element.entries.sortedBy { it.key }
                .joinToString(",", "{", "}") { "\"${it.key}\":${canonical(it.value)}" }
            is kotlinx.serialization.json.JsonArray -> element.joinToString(",", "[", "]") { canonical(it) }
            else -> element.toString()
        }
    }
}
