/*
 * The Gmail web session behind the email tools: mail.google.com driven in the app's hidden
 * browser through the named calls of the Gmail page script (state, accounts, go, rows,
 * conversation). A browser that does not reach a signed-in mailbox answers signed out.
 * SearchJob reads pages through search, SearchOptions reads one query across accounts page by
 * page, and GmailAccountSwitcher lists and switches the signed-in accounts.
 */
package app.talvalix.text

import app.agent.HiddenBrowserTool
import app.agent.MessageRecord
import app.agent2.AccountNotFoundException
import app.agent2.MailboxAccount
import app.agent2.MailboxAccountCoverage
import app.agent2.Saved
import app.voice.GmailDraftOpener
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** SearchJob names the Gmail session it reads pages from GuardedToolSet. */
typealias GuardedToolSet = GmailDraftOpener

/** The page of the Gmail page script, driven in one hidden browser for the whole app. */
internal object GmailPages {
    const val MAILBOX = "https://mail.google.com/mail/"
    const val SIGNED_OUT =
        "Gmail is not signed in in Miri's browser: tell the user to sign in to Gmail there, then ask again."

    fun browser(gmail: GmailDraftOpener): HiddenBrowserTool = gmail.application.container.hiddenBrowser

    /** One call of the page script, e.g. state() or rows(0); null when the page gives no answer. */
    suspend fun call(gmail: GmailDraftOpener, call: String): JsonElement? =
        browser(gmail).evaluateScript("gmail.js", "__miriGmail", call)

    fun flag(json: JsonObject, key: String): Boolean =
        (json[key] as? JsonPrimitive)?.booleanOrNull == true

    fun text(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

    /**
     * Loads url and waits up to 20 s for a ready mailbox with its account. A page that is not
     * Gmail's mailbox after 6 s (a sign-in page, or no page at all) is taken as signed out.
     */
    suspend fun open(gmail: GmailDraftOpener, url: String, onStatus: () -> Unit): JsonObject {
        browser(gmail).load(url)
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 20_000L) {
            delay(200L)
            onStatus()
            val page = call(gmail, "state()") as? JsonObject
            if (page != null && flag(page, "gmail") && flag(page, "ready") && text(page, "account") != null) return page
            if (!browser(gmail).loading && System.currentTimeMillis() - start >= 6_000L &&
                (page == null || !flag(page, "gmail"))
            ) throw IllegalStateException(SIGNED_OUT)
        }
        throw IllegalStateException("Gmail did not open")
    }

    /** Goes to a hash of the open mailbox (a search, a conversation) and waits for its answer. */
    suspend fun go(gmail: GmailDraftOpener, hash: String, onStatus: () -> Unit) {
        if (call(gmail, "state()").let { it !is JsonObject || !flag(it, "ready") }) open(gmail, MAILBOX, onStatus)
        call(gmail, "go(${JsonPrimitive(hash)})")
    }

    /**
     * The rows of the list Gmail shows for query, from row index on, with whether more follow.
     * Each row becomes a MessageRecord of account.
     */
    suspend fun rows(
        gmail: GmailDraftOpener,
        account: String?,
        query: String,
        index: Int,
        onStatus: () -> Unit,
    ): Pair<List<MessageRecord>, Boolean> {
        go(gmail, "#search/" + encode(query), onStatus)
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 10_000L) {
            onStatus()
            val answer = call(gmail, "rows($index)") as? JsonObject
            val rows = answer?.get("rows") as? JsonArray
            if (answer != null && rows != null && flag(answer, "loaded")) {
                val records = rows.mapNotNull { it as? JsonObject }.mapNotNull { row ->
                    val ref = text(row, "ref") ?: return@mapNotNull null
                    MessageRecord(
                        account = account,
                        query = query,
                        threadRef = ref,
                        from = text(row, "from") ?: "",
                        subject = text(row, "subject") ?: "",
                        date = text(row, "date") ?: "",
                        snippet = text(row, "preview") ?: "",
                        unread = flag(row, "unread"),
                    )
                }
                return records to flag(answer, "more")
            }
            delay(250L)
        }
        throw IllegalStateException("the Gmail list did not load")
    }
}

/**
 * One page of a search for SearchJob: page code null is the first page. The answer is the code
 * of the next page with the rows of this one, or null when this page has no rows.
 */
suspend fun GmailDraftOpener.search(query: String, pageCode: Int?): Pair<Int, List<Any?>>? {
    val index = pageCode ?: 0
    val account = GmailAccountSwitcher.openAccount(this) {}
    val (rows, _) = GmailPages.rows(this, account, query, index) {}
    if (rows.isEmpty()) return null
    return (index + rows.size) to rows
}

/** A message that could not be read, reported with its reason. */
class MailFailure(val reason: String) {
    fun putInto(builder: JsonObjectBuilder) {
        builder.put("error", reason)
    }
}

/**
 * What one SearchJob call added: the new rows, the rows read and the failures so far, why it
 * stopped (null while it can go on) and whether more can be read.
 */
class SearchContinuation(
    items: List<Any?>,
    val readCount: Int,
    val failedCount: Int,
    val stoppedReason: String?,
    val hasMore: Boolean,
    failures: List<Any?>,
) {
    val messages: List<MessageRecord> = items.map { it as MessageRecord }
    val failed: List<MailFailure> = failures.map { MailFailure(it.toString()) }
}

/** What one page of a multi-account search added, with every account's coverage so far. */
class AccountBatchRead(
    val messages: List<MessageRecord>,
    val failed: List<Pair<String, MailFailure>>,
    val readCount: Int,
    val failedCount: Int,
    val accounts: List<MailboxAccountCoverage>,
    val hasMore: Boolean,
    val stoppedReason: String?,
)

/**
 * One Gmail query read across accounts, one page per run: the named account only, or (account
 * null) the open account first and then each further signed-in account, at most 12.
 */
class SearchOptions(val query: String, val account: String?) {
    private val covered = ArrayList<MailboxAccountCoverage>()
    private var current: Pair<String, SearchJob>? = null
    private var finished = false
    private var stoppedReason: String? = null

    init {
        require(query.isNotBlank() && query.length <= 300)
    }

    private suspend fun queueNext(gmail: GmailDraftOpener, onStatus: () -> Unit) {
        if (covered.size >= 12) {
            finished = true
            stoppedReason = "account_limit"
            return
        }
        onStatus()
        val listed = try {
            GmailAccountSwitcher.listAccounts(gmail, onStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (listed == null) {
            finished = true
            stoppedReason = "account_switch_failed"
            return
        }
        val next = listed.map { it.address }.firstOrNull { address ->
            covered.none { it.account.equals(address, ignoreCase = true) }
        }
        if (next == null) finished = true else current = next to SearchJob(query)
    }

    suspend fun run(gmail: GmailDraftOpener, onStatus: () -> Unit): AccountBatchRead {
        var switched: String? = null
        if (!finished && current == null && covered.isEmpty()) {
            switched = if (account == null) {
                GmailAccountSwitcher.openAccount(gmail, onStatus)
            } else {
                check(GmailAccountSwitcher.selectAccount(gmail, account, onStatus)) { "Gmail account switching is unavailable" }
                account
            }
            current = switched to SearchJob(query)
        }
        val (address, job) = current ?: return result(emptyList(), emptyList(), null)
        if (switched == null) {
            check(GmailAccountSwitcher.selectAccount(gmail, address, onStatus)) { "Gmail account switching is unavailable" }
        }
        val page = job.search(gmail, onStatus)
        // An account counts as covered once its search has no more pages.
        val coverage = MailboxAccountCoverage(
            page.readCount, page.failedCount, address, if (page.hasMore) "reading" else "complete", page.stoppedReason,
        )
        if (!page.hasMore) {
            covered.add(
                if (page.stoppedReason != null) MailboxAccountCoverage(page.readCount, page.failedCount, address, "partial", page.stoppedReason)
                else coverage
            )
            current = null
            if (account != null) finished = true else queueNext(gmail, onStatus)
        }
        return result(page.messages, page.failed.map { address to it }, if (page.hasMore) coverage else null)
    }

    private fun result(
        messages: List<MessageRecord>,
        failed: List<Pair<String, MailFailure>>,
        inProgress: MailboxAccountCoverage?,
    ): AccountBatchRead {
        val accounts = covered + listOfNotNull(inProgress)
        return AccountBatchRead(
            messages, failed, accounts.sumOf { it.readCount }, accounts.sumOf { it.failedCount }, accounts, !finished, stoppedReason,
        )
    }
}

/** The first page of one account's search in searchAll; failure says why it has no rows. */
class AccountSearchResult(val account: String, val failure: String?, val messages: List<MessageRecord>)

/** Lists the accounts signed in to Gmail in the hidden browser and switches between them. */
object GmailAccountSwitcher {
    /** Opens the mailbox and returns the address of the account it shows. */
    suspend fun openAccount(gmail: GmailDraftOpener, onStatus: () -> Unit): String {
        val page = (GmailPages.call(gmail, "state()") as? JsonObject)
            ?.takeIf { GmailPages.flag(it, "ready") && GmailPages.text(it, "account") != null }
            ?: GmailPages.open(gmail, GmailPages.MAILBOX, onStatus)
        return GmailPages.text(page, "account") ?: error(GmailPages.SIGNED_OUT)
    }

    /** The signed-in accounts as the page's account menu lists them; null when it lists none. */
    suspend fun listAccounts(gmail: GmailDraftOpener, onStatus: () -> Unit): List<MailboxAccount>? {
        openAccount(gmail, onStatus)
        onStatus()
        val listed = (GmailPages.call(gmail, "accounts()") as? JsonArray)
            ?.mapNotNull { it as? JsonObject }
            ?.mapNotNull { entry ->
                GmailPages.text(entry, "address")?.let { MailboxAccount(it, GmailPages.text(entry, "label") ?: "") }
            }
        return listed?.takeIf { it.isNotEmpty() }
    }

    /**
     * Shows account's mailbox. A null account keeps the open one. An account Gmail does not list
     * fails with AccountNotFoundException; false when the page did not switch to it.
     */
    suspend fun selectAccount(gmail: GmailDraftOpener, account: String?, onStatus: () -> Unit): Boolean {
        if (account == null) return true
        if (openAccount(gmail, onStatus).equals(account, ignoreCase = true)) return true
        val listed = listAccounts(gmail, onStatus) ?: return false
        val target = listed.firstOrNull { it.address.equals(account, ignoreCase = true) }
            ?: throw AccountNotFoundException(account, listed.map { it.address })
        onStatus()
        val page = GmailPages.open(gmail, GmailPages.MAILBOX + "u/" + GmailPages.encode(target.address) + "/", onStatus)
        return GmailPages.text(page, "account").equals(target.address, ignoreCase = true)
    }

    /** The first page of query in each account, one account after the other. */
    suspend fun searchAll(
        gmail: GmailDraftOpener,
        accounts: List<String>,
        query: String,
        onStatus: () -> Unit,
    ): List<AccountSearchResult> = accounts.map { account ->
        try {
            if (!selectAccount(gmail, account, onStatus)) {
                AccountSearchResult(account, "Gmail did not switch to this account", emptyList())
            } else {
                AccountSearchResult(account, null, GmailPages.rows(gmail, account, query, 0, onStatus).first)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AccountSearchResult(account, (e.message ?: e.toString()).take(300), emptyList())
        }
    }
}

/** Parses the address in a recipient as the user gave it ("ann@x.org" or "Ann <ann@x.org>"). */
object EmailAddresses {
    private val ADDRESS = Regex("[A-Za-z0-9.!#\$%&'*+/=?^_`{|}~-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    private val NAMED = Regex("^[^<>]*<\\s*([^<>\\s]+)\\s*>$")

    fun parse(text: String): String? {
        val trimmed = text.trim()
        val address = NAMED.matchEntire(trimmed)?.groupValues?.get(1) ?: trimmed
        return address.takeIf { ADDRESS.matches(it) }
    }
}

/**
 * The Gmail accounts last read from the page, saved as JSON in file with the clock time of the
 * save.
 */
class WebTraceStore(val file: File) {
    val json = Json { ignoreUnknownKeys = true }
    val clock: () -> Long = { System.currentTimeMillis() }

    /** The saved accounts; none when nothing was saved or the file does not parse. */
    @Suppress("UNCHECKED_CAST")
    fun listSessions(): List<MailboxAccount> = synchronized(this) {
        runCatching {
            if (!file.isFile) emptyList()
            else (json.decodeFromString(Saved.serializer(), file.readText()) as Saved).accounts as List<MailboxAccount>
        }.getOrDefault(emptyList())
    }

    /** Whether the saved accounts include account, ignoring case. */
    fun isReady(account: String): Boolean = listSessions().any { it.address.equals(account, ignoreCase = true) }
}
