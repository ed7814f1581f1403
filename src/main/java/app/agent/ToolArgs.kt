/*
 * The Gmail tool's arguments, read and checked against its schema (GmailTool.DESCRIPTOR) by
 * parseArgs before the tool's lock is taken; a bad argument throws with a message that the tool
 * returns as status invalid.
 */
package app.agent

import app.text.TextRegex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

class ToolArgs(
    val action: String,
    val box: String,
    val query: String?,
    val refs: List<String>,
    val count: Int,
    val chars: Int,
    val account: String?,
    val to: List<String>,
    val subject: String?,
    val text: String?,
    val ref: String?,
    val replyAll: Boolean,
    val approved: Boolean,
    val approval: String?,
    val unread: Boolean,
) {
    companion object {
        /** A recipient's email address. */
        @JvmField
        val argPattern = TextRegex("[^\\s@]+@[^\\s@]+\\.[^\\s@]+")
    }
}

private fun JsonObject.text(key: String): String? =
    (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

private fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull == true

private fun JsonObject.number(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

private fun JsonObject.texts(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { s -> s.isNotEmpty() } }
        ?: emptyList()

/**
 * Defaults: box inbox, count 5 for list and search and 1 for read (at most 20, and 10 for read),
 * chars 1500 (200 to 8000). search needs a query, send a recipient, reply a ref, send and reply a
 * text; refs and ref must be Gmail refs and recipients email addresses.
 */
fun JsonObject.parseArgs(): ToolArgs {
    val action = text("action") ?: throw IllegalArgumentException("action is required")
    require(action in GmailTool.ACTIONS) { "Unknown action $action" }
    val box = text("box") ?: "inbox"
    require(box in GmailTool.BOXES) { "Unknown box $box" }
    val query = text("query")
    if (action == "search") require(query != null) { "query is required for search" }
    val refs = texts("refs")
    require(refs.size <= 10) { "At most 10 refs" }
    refs.forEach { require(GmailTool.RefPattern.matches(it)) { "Not a mail ref: $it" } }
    val count = (number("count") ?: if (action == "read") 1 else 5).coerceIn(1, if (action == "read") 10 else 20)
    val chars = (number("chars") ?: 1500).coerceIn(200, 8000)
    val to = texts("to")
    require(to.size <= 10) { "At most 10 recipients" }
    to.forEach { require(ToolArgs.argPattern.matches(it)) { "Not an email address: $it" } }
    val ref = text("ref")
    ref?.let { require(GmailTool.RefPattern.matches(it)) { "Not a mail ref: $it" } }
    val body = (this["text"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
    when (action) {
        "send" -> {
            require(to.isNotEmpty()) { "to is required for send" }
            require(!body.isNullOrBlank()) { "text is required for send" }
        }
        "reply" -> {
            require(ref != null) { "ref is required for reply" }
            require(!body.isNullOrBlank()) { "text is required for reply" }
        }
    }
    return ToolArgs(
        action = action,
        box = box,
        query = query,
        refs = refs,
        count = count,
        chars = chars,
        account = text("account"),
        to = to,
        subject = (this["subject"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull,
        text = body,
        ref = ref,
        replyAll = flag("reply_all"),
        approved = flag("approved"),
        approval = text("approval"),
        unread = flag("unread"),
    )
}
