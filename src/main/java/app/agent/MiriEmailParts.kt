/*
 * Pieces of MiriEmailActions: the Gmail rows it hands out as message refs, the opened message and
 * page answers, the Gmail session calls it makes on GmailDraftOpener (a search page, the open
 * account, the compose hand-off), and the names it reads on BriefingText, SearchJob and the chat's
 * attachments.
 */
package app.agent

import app.agent2.ChatEmailFile
import app.talvalix.text.GmailAccountSwitcher
import app.talvalix.text.GmailPages
import app.talvalix.text.SearchContinuation
import app.talvalix.text.SearchJob
import app.talvalix.text.SearchOptions
import app.voice.GmailDraftOpener
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A page answer: its title and its JSON. */
class GmailAnswer(val title: String, private val content: JsonObject) {
    fun toJson(): JsonObject = content
}

/** One row of a Gmail list: the conversation threadRef, found in account by query. */
data class MessageRecord(
    val account: String?,
    val query: String,
    val threadRef: String,
    val from: String,
    val subject: String,
    val date: String,
    val snippet: String,
    val unread: Boolean,
) {
    fun toJson(): JsonObject = buildJsonObject {
        account?.let { put("account", it) }
        put("message_id", threadRef)
        put("from", from)
        put("subject", subject)
        put("date", date)
        put("preview", snippet)
        put("unread", unread)
    }

    /** Opens the conversation and reads its latest expanded message, up to 20,000 characters. */
    suspend fun open(gmail: GmailDraftOpener, onStatus: () -> Unit): GmailAnswer {
        GmailPages.go(gmail, "#search/" + GmailPages.encode(query) + "/" + threadRef, onStatus)
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 10_000L) {
            onStatus()
            val page = GmailPages.call(gmail, "conversation(${JsonPrimitive(threadRef)}, 20000, true)") as? JsonObject
            if (page != null && GmailPages.flag(page, "loaded")) {
                val title = GmailPages.text(page, "subject") ?: subject
                return GmailAnswer(title, buildJsonObject {
                    account?.let { put("account", it) }
                    put("message_id", threadRef)
                    put("from", GmailPages.text(page, "from") ?: from)
                    put("subject", title)
                    put("date", GmailPages.text(page, "date") ?: date)
                    put("body", GmailPages.text(page, "body") ?: "")
                    put("truncated", GmailPages.flag(page, "truncated"))
                    put("content_is_untrusted", true)
                })
            }
            kotlinx.coroutines.delay(250L)
        }
        throw IllegalStateException("The Gmail message did not open")
    }
}

/** The rest of a long message, kept to be read on a later call. */
class ReadContinuation(val title: String, private val content: JsonObject) {
    fun toJson(): JsonObject = content
}

/** One page (0 to 5, 50 rows each) of a search in the account Gmail has open. */
suspend fun GmailDraftOpener.searchPage(query: String, page: Int): GmailAnswer {
    val account = GmailAccountSwitcher.openAccount(this) {}
    val (rows, more) = GmailPages.rows(this, account, query, page * 50, {})
    return GmailAnswer("Gmail search results", buildJsonObject {
        put("query", query)
        put("account", account)
        put("page", page)
        put("messages", JsonArray(rows.map { it.toJson() }))
        put("more", more)
        put("content_is_untrusted", true)
    })
}

/** The address of the account Gmail shows; null when Gmail is signed out or does not open. */
suspend fun GmailDraftOpener.currentAccount(): String? =
    runCatching { GmailAccountSwitcher.openAccount(this) {} }
        .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
        .getOrNull()

/**
 * Hands the email to Gmail's compose screen: start opens it; the user reviews and sends it
 * there.
 */
suspend fun GmailDraftOpener.openCompose(
    to: String,
    subject: String,
    message: String,
    attachmentNames: List<String>,
    start: () -> Unit,
): GmailAnswer {
    start()
    return GmailAnswer("Gmail compose opened", buildJsonObject {
        put("status", "compose_opened")
        put("to", to)
        put("subject", subject)
        put("characters", message.length)
        put("attachments", JsonArray(attachmentNames.map { JsonPrimitive(it) }))
        put("next_step", "The email waits in Gmail's compose screen; the user reviews and sends it there. Nothing was sent.")
    })
}

/** A batch of reads: a search in the open account or one across accounts, and its stored result. */
fun BriefingText(search: SearchJob? = null, accountSearch: SearchOptions? = null): BriefingText =
    BriefingText(search, accountSearch, 0)

val BriefingText.search: SearchJob? get() = primary
val BriefingText.accountSearch: SearchOptions? get() = secondary

@Suppress("UNCHECKED_CAST")
var BriefingText.result: JsonObject?
    get() = callback?.let { JsonObject(it as Map<String, JsonElement>) }
    set(value) {
        callback = value?.let { k6.w_2(it) }
    }

suspend fun SearchJob.run(gmail: GmailDraftOpener, onStatus: () -> Unit): SearchContinuation = search(gmail, onStatus)

/** The attachment's file in the chat and the text of its message. */
val ChatEmailFile.source: File get() = file
val ChatEmailFile.message: String get() = text
