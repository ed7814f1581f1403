/*
 * Drives the user's Gmail web page in the app's browser through named script calls on
 * player.evaluate, whose JSON answers are polled until the page settles. sendMessage parses the
 * arguments and holds lock for the whole request. Inside, handleRequest settles the account
 * through findAccount and openGmail, then lists, searches, reads, or hands off to sendMail.
 * Sending takes two calls: the first records the email's key in approvals and returns the exact
 * email, and the second, approved call fills the compose page, checks it, presses send and watches
 * the answer. personalTab, lastQuery, unreadByRef and the approval sets carry over from one call
 * to the next, and ToolException and SignInException become status JSON in sendMessage.
 */
package app.agent

import android.os.SystemClock
import android.util.Log
import app.agent.typedCacheMap as TypedCacheMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import app.agent.GmailUseListener as ActionHandler
import app.agent.ApprovalClock as LazyValueProvider
import app.agent.GmailSignIn as TaskRunner
import app.agent2.RunTool as SessionStore
import app.agent2.ToolDefinition as ToolDescriptor
import app.talvalix.text.ToolException
import app.talvalix.text.WebTaskResult
import app.agent.HiddenBrowserTool as AudioPlayer
import java.io.File
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

/**
 * The user's Gmail, listed, searched, read and sent through the Gmail page in the app's
 * browser; mail of another provider, and an email with a file, stay a web task.
 */
class GmailTool(
    private val player: AudioPlayer,
    private val runner: TaskRunner,
    private val accountListener: ActionHandler,
    private val approvalClock: LazyValueProvider,
) : SessionStore {

    /**
     * Logging, time and waiting are held as functions, so every wait loop below measures elapsed
     * milliseconds with clock() and pauses through sleep.
     */
    private val logger: (String) -> Unit = { Log.i("GmailTool", it) }
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }
    private val sleep: suspend (Long) -> Unit = { delay(it) }
    /**
     * Serializes whole requests and checkUnread: the browser has one page, and two interleaved
     * callers would navigate it under each other.
     */
    private val lock = Mutex()

    /**
     * Set by onRunStarted and read from other threads; it is passed to accountListener after each
     * ok result and to runner when sign-in is asked for.
     */
    @Volatile
    private var workspaceName: String? = null

    // Whether the inbox has tabs, learned from the hash Gmail opens the bare inbox at:
    // unless it is known to have none, the inbox is searched as its Primary tab.
    private var personalTab: Boolean? = null

    // The query of the last search, the search a read or a reply opens a mail in.
    private var lastQuery: String? = null

    // Whether each listed mail was unread, by ref, as its list showed it.
    private val unreadByRef = TypedCacheMap<String, Boolean>(64, 0.75f, true, 2)

    // When each email was shown for approval, by its key; the keys already sent, and those
    // whose send Gmail did not confirm (never sent again). All three are guarded by approvals.
    private val approvals = TypedCacheMap<String, Long>(16, 0.75f, true, 1)
    /**
     * Keys whose send was confirmed; an approved call with one of these returns status sent
     * without pressing send again.
     */
    private val sentHashes = LinkedHashSet<String>()
    /**
     * Added just before send is pressed and removed only once the send is confirmed, so a send
     * that timed out or broke off stays here and is never repeated.
     */
    private val unsureHashes = LinkedHashSet<String>()

    /**
     * One request's timing notes: cleared at its start in sendMessage, appended by each step, and
     * logged as one line at its end.
     */
    private val trace = StringBuilder()
    private val toolList = listOf(DESCRIPTOR)

    /**
     * The request log that the page's sending() reports; entries that are not objects are dropped.
     */
    private fun requestsOf(json: JsonObject): List<JsonObject> =
        (json["requests"] as? JsonArray ?: emptyList()).mapNotNull { it as? JsonObject }

    /**
     * Any run of whitespace, newlines included, becomes one space, so a text the compose page
     * reflowed still compares equal: "Hi\n\n  Ann " gives "Hi Ann".
     */
    private fun collapseSpaces(text: String): String = Regex("\\s+").replace(text, " ").trim()

    /**
     * The strings of an array field; missing arrays give an empty list, and nested values and JSON
     * nulls are skipped.
     */
    private fun stringList(key: String, json: JsonObject): List<String> =
        (json[key] as? JsonArray ?: emptyList()).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

    /**
     * Drops direction marks and case, so the same recipient compares equal whether it came from
     * the page or from the request.
     */
    private fun normalizeAddress(address: String): String = BidiPattern.replace(address, "").trim().lowercase()

    private fun JsonObject.messagesOf(): List<JsonObject> =
        (this["messages"] as? JsonArray ?: emptyList()).mapNotNull { it as? JsonObject }

    /**
     * Null when the field is absent, not a primitive, or not an integer.
     */
    private fun intOf(key: String, json: JsonObject): Int? = (json[key] as? JsonPrimitive)?.intOrNull

    /**
     * One poll of the page's mail list, asking for up to the given number of rows. It is null
     * unless the page answers an object with its list flag set. pending and asked are carried in
     * ListState so that listUntilSettled can judge whether the page has finished loading.
     */
    suspend fun loadRows(index: Int): ListResult? {
        val result = player.evaluate("rows($index)") as? JsonObject ?: return null
        if (!isFlagSet("list", result)) return null
        val state = ListState(getInt("pending", result), isFlagSet("asked", result))
        return ListResult(
            total = getInt("total", result),
            empty = isFlagSet("empty", result),
            hash = getNonBlankString("hash", result),
            state = state,
            rows = (result["rows"] as? JsonArray ?: emptyList()).mapNotNull { it as? JsonObject },
        )
    }

    /**
     * The same single descriptor on every call.
     */
    override fun tools(): List<ToolDescriptor> = toolList

    override suspend fun warmUp() {}

    override fun isReserved(name: String): Boolean = false

    /**
     * callId is not used; execution is the same as sendMessage.
     */
    override suspend fun execute(callId: String, tool: String, args: JsonObject): WebTaskResult =
        sendMessage(tool, args)

    /**
     * An unknown tool name or bad arguments return ok = false before the lock is taken. A
     * CancellationException is rethrown so the coroutine really stops, a SignInException's message
     * becomes a needs_sign_in note, and any ToolException becomes an unavailable status that
     * points the caller to doing the request once as a web task.
     */
    override suspend fun sendMessage(tool: String, args: JsonObject): WebTaskResult {
        if (tool != TOOL_NAME) return WebTaskResult("Unknown tool $tool", ok = false)

        // Argument errors come back as status invalid, carrying the exception's message.
        val parsed = runCatching { args.parseArgs() }
        parsed.exceptionOrNull()?.let { exception ->
            return WebTaskResult(buildStatusJson("invalid", exception.message ?: "Invalid arguments"), ok = false)
        }
        val request = parsed.getOrThrow()
        val start = clock()
        return lock.withLock {
            // trace is shared, so it is cleared only once the lock is held; otherwise it could mix
            // notes from two requests.
            trace.setLength(0)
            val result = try {
                handleRequest(request)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: SignInException) {
                WebTaskResult(buildStatusJson("needs_sign_in", exception.message!!), ok = false)
            } catch (exception: ToolException) {
                logger("unreadable: ${exception.message}")
                WebTaskResult(
                    buildStatusJson(
                        "unavailable",
                        "Gmail's page could not be read now. Do this request once as a miri_web_task on mail.google.com instead.",
                    ),
                    ok = false,
                )
            }
            // Logged once per request whatever the outcome, with the action, total milliseconds
            // and the steps' notes.
            logger("action=${request.action} ms=${clock() - start} ok=${result.ok}$trace")
            // The listener hears only about requests that succeeded.
            if (result.ok) accountListener.invoke(workspaceName)
            result
        }
    }

    override fun onRunStarted(workspace: File, runId: String) {
        // The run's workspace folder's parent name; a folder without a parent leaves it null.
        workspaceName = workspace.parentFile?.name
    }

    /**
     * Nothing is held per run, so there is nothing to reset; status is always null and isBusy is
     * always false, because concurrent requests wait on lock instead.
     */
    override fun reset() {}

    override fun status(): String? = null

    override fun isBusy(): Boolean = false

    /**
     * Every action first settles the account, which opens Gmail when the page is not a ready
     * mailbox or the inbox's tabs are still unknown. accounts, send and reply return from the
     * when; read goes to readMails; list and search fall through to a single search whose rows are
     * returned.
     */
    private suspend fun handleRequest(request: ToolArgs): WebTaskResult {
        var ms = clock()
        val account = findAccount(request.account, true)
        trace.append(" open=${clock() - ms}")

        when (request.action) {
            "accounts" -> {
                val accounts = listAccounts()
                return WebTaskResult(buildJsonObject {
                    put("accounts", JsonArray(accounts.map { JsonPrimitive(it) }))
                }.toString())
            }
            "send", "reply" -> {
                ms = clock()
                val result = sendMail(account, request)
                trace.append(" send=${clock() - ms}")
                return result
            }
        }
        // Gmail's search takes {a b} for any of them, not parentheses with OR.
        val query = request.query?.let { text ->
            orGroupPattern.replace(text) { group -> "{" + ORPattern.replace(group.groupValues[1], " ") + "}" }
        } ?: inboxQuery(request.box)
        // query is the request's query rewritten above, so "(from:ann OR from:bob)" is searched as
        // "{from:ann from:bob}". With no query it is the box's search. read uses it only when no
        // refs were given.
        if (request.action == "read") return readMails(account, request, query)

        ms = clock()
        // searchMails stores query as lastQuery, which later reads and replies open their mails
        // in.
        val page = searchMails(query, request.count)
        trace.append(" list=${clock() - ms}")
        // Each row keeps ref, sender and date even when blank, which then appear as JSON null.
        // Subject and preview are left out when blank, and unread and starred appear only when
        // true.
        return WebTaskResult(buildJsonObject {
            put("account", account)
            put("query", query)
            put("mails", JsonArray(page.mails.map { mail ->
                buildJsonObject {
                    put("ref", getNonBlankString("id", mail))
                    put("from", getNonBlankString("from", mail))
                    getNonBlankString("subject", mail)?.let { put("subject", it) }
                    getNonBlankString("preview", mail)?.let { put("preview", it) }
                    put("date", getNonBlankString("date", mail))
                    if (isFlagSet("unread", mail)) put("unread", true)
                    if (isFlagSet("starred", mail)) put("starred", true)
                }
            }))
            if (page.mails.isEmpty()) put("note", "Gmail found no mail for this.")
            // True when Gmail's list held more rows than count.
            if (page.more) put("more", true)
        }.toString())
    }

    /**
     * Reads the refs given, or else the first count mails of a new search of query. No refs either
     * way gives an empty mails list with a note. Mails are read one after another, each with its
     * own timing in trace.
     */
    private suspend fun readMails(account: String, request: ToolArgs, query: String): WebTaskResult {
        val refs = request.refs.ifEmpty {
            searchMails(query, request.count).mails.mapNotNull { getNonBlankString("id", it) }
        }
        if (refs.isEmpty()) return WebTaskResult(buildJsonObject {
            put("account", account)
            put("query", query)
            put("mails", JsonArray(emptyList()))
            put("note", "Gmail found no mail for this.")
        }.toString())

        // lastQuery was set by the latest search, so refs from an earlier list open inside that
        // list's search; "in:anywhere" covers a ref opened before any search.
        val opening = lastQuery ?: "in:anywhere"
        val mails = refs.map {
            val ms = clock()
            val mail = readMail(it, opening, request.chars, markRead = request.unread)
            trace.append(" mail=${clock() - ms}")
            mail
        }
        return WebTaskResult(buildJsonObject {
            put("account", account)
            put("mails", JsonArray(mails))
        }.toString())
    }

    /** One mail's text, read after the opened thread's messages have loaded. */
    private suspend fun readMail(ref: String, opening: String, chars: Int, markRead: Boolean): JsonObject {
        // Only a ref the last list showed as unread counts as unread; a ref no list has seen
        // counts as read.
        val wasUnread = synchronized(unreadByRef) { unreadByRef[ref] } == true
        // Wrapping the hash in JsonPrimitive puts it into the script call as a quoted, escaped
        // string literal; the same holds for every argument passed to evaluate below.
        player.evaluate("go(${JsonPrimitive("#cv/search/" + urlEncode(opening) + "/" + ref)})")
        // loadConversation returns null when no conversation view appeared in time, which is
        // answered here with a note instead of an error.
        var conversation = loadConversation(ref, chars, reload = true) ?: return buildJsonObject {
            put("ref", ref)
            put("note", "This mail did not open: it may have been deleted, or the ref is from another account.")
        }
        // When Gmail had folded messages to show, reload until each message with text has its date.
        if (((player.evaluate("showDetails()") as? JsonPrimitive)?.intOrNull ?: 0) > 0) {
            // From here on, polls every 100 ms for at most 1.5 s, keeping the latest non-null
            // conversation; a null poll ends the loop and the last good one stands.
            val expandStart = clock()
            if (clock() - expandStart < 1500) {
                sleep(100)
                var expanded = loadConversation(ref, chars, reload = false)
                while (expanded != null) {
                    conversation = expanded
                    val messages = conversation.messagesOf()
                    // Done when every message that has text also has a date; messages without text
                    // do not hold this up.
                    if (messages.filter { getNonBlankString("text", it) != null }
                            .all { getNonBlankString("date", it) != null }
                        || clock() - expandStart >= 1500) break
                    sleep(100)
                    expanded = loadConversation(ref, chars, reload = false)
                }
            }
        }
        // Opening a mail in Gmail marks it read, so when it was unread and markRead is set,
        // markUnread2 puts the unread mark back; leftUnread records whether the page confirmed
        // that.
        val leftUnread = if (wasUnread && markRead) {
            val ms = clock()
            markUnread2().also { trace.append(" unread=${clock() - ms}") }
        } else false
        // Keeps the cache in step with the page, so a later read of the same ref knows whether it
        // is still unread.
        if (wasUnread && leftUnread) {
            synchronized(unreadByRef) { unreadByRef[ref] = true }
        } else if (wasUnread) {
            synchronized(unreadByRef) { unreadByRef[ref] = false }
        }

        val messages = conversation.messagesOf()
        // The newest message with text is the mail; the thread's others are given as earlier.
        val newest = messages.lastOrNull { getNonBlankString("text", it) != null } ?: messages.last()
        return buildJsonObject {
            put("ref", ref)
            getNonBlankString("subject", conversation)?.let { put("subject", it) }
            getNonBlankString("from", newest)?.let { put("from", it) }
            getNonBlankString("address", newest)?.let { put("address", it) }
            getNonBlankString("date", newest)?.let { put("date", it) }
            put("text", getNonBlankString("text", newest))
            if (isFlagSet("cut", newest)) put("cut", true)
            // Earlier messages are matched by identity, not equality, so a copy equal to the
            // newest still counts. Each is given as its folded line or, failing that, its first
            // 300 characters of text.
            val earlier = messages.filter { it !== newest }.mapNotNull {
                getNonBlankString("folded", it) ?: getNonBlankString("text", it)?.take(300)
            }
            if (earlier.isNotEmpty()) put("earlier", JsonArray(earlier.map { JsonPrimitive(it) }))
            // Appears only for a mail that was unread: left_unread when the mark was put back,
            // now_read otherwise.
            if (wasUnread) put(if (leftUnread) "left_unread" else "now_read", true)
        }
    }

    /** The search in the browser, as the rows the page parsed. */
    private suspend fun searchMails(query: String, count: Int): MailPage {
        // Set before navigating, so even a search that fails changes where later reads open their
        // mails.
        lastQuery = query
        val hash = "#tl/search/" + urlEncode(query)
        // When go() reports stayed, refresh() is called so the list is loaded again rather than
        // read as it was.
        val went = player.evaluate("go(${JsonPrimitive(hash)})") as? JsonObject
        if (went != null && isFlagSet("stayed", went)) player.evaluate("refresh()")
        var listed = listUntilSettled(awaited = hash, count = count)
        // Gmail lists ten rows at a time: ask for more while fewer than count are listed.
        while (listed != null) {
            val total = listed.total
            // Gmail lists ten rows at a time, so a total that is a multiple of ten and below count
            // may have more behind it. Example: with count 20, a total of 10 asks for more; 13
            // stops, since the list has ended; 20 stops, since count is reached.
            if (!(total in 1 until count && total % 10 == 0)) break
            player.evaluate("more()")
            val moreStart = clock()
            var grown: ListResult? = null
            // Waits up to 4 s for the total to grow; no growth ends paging with what is already
            // listed.
            while (grown == null && clock() - moreStart < 4000) {
                sleep(100)
                grown = loadRows(count)?.takeIf { it.total > total }
            }
            if (grown == null) break
            // The grown list is settled again before its total is judged.
            listed = listUntilSettled(awaited = hash, count = count)
        }
        val mails = listed?.rows ?: emptyList()
        // Every row seen records its unread state, including rows beyond count, so readMail can
        // tell later whether a mail it opens was unread.
        mails.forEach { row ->
            getNonBlankString("id", row)?.let { ref ->
                synchronized(unreadByRef) { unreadByRef[ref] = isFlagSet("unread", row) }
            }
        }
        // Example: with count 5 and a total of 10, five mails are returned and more is true.
        return MailPage(mails.take(count), (listed?.total ?: 0) > count)
    }

    /** The list once Gmail shows the same rows twice for the awaited search; null when it found none. */
    private suspend fun listUntilSettled(awaited: String, count: Int): ListResult? {
        val start = clock()
        var lastKey: String? = null
        var sameCount = 0
        var emptyCount = 0
        while (clock() - start < 12000) {
            sleep(100)
            val elapsed = clock() - start
            val listed = loadRows(count)
            if (listed == null) {
                // No list at all for 2.5 s means the page is not showing Gmail's list, which ends
                // the request as unavailable.
                if (elapsed >= 2500) throw ToolException("no list on Gmail's page")
                continue
            }
            val hash = listed.hash
            if (hash != null) {
                // Both hashes are URL-decoded, so "in%3Ainbox" and "in:inbox", or "+" and "%20",
                // compare equal; a malformed escape falls back to comparing them as written.
                val same = runCatching {
                    URLDecoder.decode(hash, "UTF-8").trim() == URLDecoder.decode(awaited, "UTF-8").trim()
                }.getOrDefault(hash == awaited)
                if (same) {
                    val state = listed.state
                    // && binds tighter than ||: the list is settled when the page asked and has
                    // nothing pending, or when it never asked and 400 ms have passed, or in any
                    // case after 6 s.
                    val settled = state.asked && state.pending == 0 || !state.asked && elapsed >= 400 || elapsed >= 6000
                    if (listed.empty) {
                        if (settled) {
                            emptyCount++
                            if (emptyCount >= 2) return null
                        }
                        continue
                    }
                    val total = listed.total
                    // A list that is settled after 2.5 s, has no rows, and does not report itself
                    // empty cannot be read.
                    if (settled && elapsed >= 2500 && total == 0) {
                        throw ToolException("a list with neither mails nor Gmail's none found")
                    }
                    val rows = listed.rows
                    // Rows that all lack both sender and subject mean the page's layout is not
                    // being read.
                    if (settled && rows.isNotEmpty()
                        && rows.all { getNonBlankString("from", it) == null && getNonBlankString("subject", it) == null }
                    ) throw ToolException("rows without a sender or subject")
                    val rowKey: (JsonObject) -> CharSequence = { row -> getNonBlankString("id", row).orEmpty() }
                    // The key is the rows' ids joined by ", ", with missing ids as empty strings.
                    // A repeat counts only once the list is settled and has rows, and any change
                    // resets the count.
                    if (total > 0 && settled && rows.joinToString(transform = rowKey) == lastKey) sameCount++ else sameCount = 0
                    if (sameCount >= 2) {
                        logger("list settled ms=$elapsed asked=${state.asked} pending=${state.pending}" +
                                " rows=${rows.size} unread=${rows.count { isFlagSet("unread", it) }}")
                        return listed
                    }
                    lastKey = rows.joinToString(transform = rowKey)
                    // A list with rows cancels any empty answers seen before it.
                    emptyCount = 0
                    continue
                }
            }
            // Reached when the hash is missing or differs from the awaited one; after 2.5 s the
            // page is taken to have gone elsewhere.
            if (elapsed >= 2500) throw ToolException("Gmail went to another address")
        }
        throw ToolException("the list did not load")
    }

    private suspend fun pageState(): JsonObject? = player.evaluate("state()") as? JsonObject

    /** The unread mails of the last two days; a signed-out or unreadable Gmail gives an empty state. */
    suspend fun checkUnread(count: Int): TabState = lock.withLock {
        try {
            val account = findAccount(null, false)
            val page = searchMails(inboxQuery("unread") + " newer_than:2d", count)
            val browser = player.browser as BrowserView
            // The browser's URL and loading state are read on the main dispatcher.
            val (address, _) = withContext(Dispatchers.Main) { Pair(browser.url, browser.isLoading) }
            // A URL that does not parse gives a null path.
            val path = address?.let { runCatching { URI(it).path }.getOrNull() }
            TabState(true, page.mails, account, send = page.more, backend = path)
        } catch (exception: SignInException) {
            TabState(false, emptyList())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            TabState(true, emptyList(), open = true)
        }
    }

    /** A new email on Gmail's compose page: recipients cleared and added, then subject and text. */
    private suspend fun fillCompose(draft: Draft): JsonObject? {
        // Opens the compose page and waits for its send button before touching the fields; the
        // reply path writes through prepareReply instead, passing true as the last argument to
        // write.
        player.evaluate("go(${JsonPrimitive("#co")})")
        awaitCompose() ?: return null
        val start = clock()
        while (true) {
            val cleared = (player.evaluate("clearRecipients()") as? JsonPrimitive)?.intOrNull
            // Loops until clearRecipients reports none left; an answer that is not a number keeps
            // it polling until 6 s have passed, and then null is returned.
            if (cleared == 0) break
            if (clock() - start >= 6000) return null
            sleep(100)
        }
        // Recipients are added one at a time, 100 ms apart, in the order given.
        for (address in draft.to) {
            player.evaluate("addRecipient(${JsonPrimitive(address)})")
            sleep(100)
        }
        player.evaluate("write(${JsonPrimitive(draft.subject)}, ${JsonPrimitive(draft.text)}, false)")
        sleep(100)
        // The state is read again, so the caller gets the page after writing.
        return awaitCompose()
    }

    /** The accounts signed in, in the order of Gmail's account numbers. */
    private suspend fun listAccounts(): List<String> {
        // Tries account numbers 0 to 4. It stops at the first that fails to open, shows no
        // account, or repeats an address already listed, case ignored. Each try loads a page,
        // which leaves the browser on the last account tried.
        val accounts = LinkedHashSet<String>()
        var index = 0
        while (index < 5) {
            val page = runCatching { openGmail("https://mail.google.com/mail/u/$index/", false) }.getOrNull() ?: break
            val account = getNonBlankString("account", page) ?: break
            if (!accounts.add(account.lowercase())) break
            index++
        }
        return accounts.toList()
    }

    /** The Gmail search for a box. */
    private fun inboxQuery(box: String): String {
        // personalTab false is the only case that drops the Primary tab; null, meaning not yet
        // known, counts as a mailbox with tabs. Example: box unread with tabs gives "in:inbox
        // category:primary is:unread"; all_inbox always searches every tab; an unknown box gives
        // the inbox.
        val inbox = if (personalTab == false) "in:inbox" else "in:inbox category:primary"
        return when (box) {
            "starred" -> "is:starred"
            "unread" -> "$inbox is:unread"
            "all_inbox" -> "in:inbox"
            "sent" -> "in:sent"
            else -> inbox
        }
    }

    /** Discards open compose pages, at most three. */
    private suspend fun discardDrafts() {
        // Stops as soon as no compose page is reported open, waiting 700 ms after each discard
        // before looking again.
        repeat(3) {
            val state = player.evaluate("composeState()") as? JsonObject
            if (state == null || !isFlagSet("open", state)) return
            player.evaluate("discard()")
            sleep(700)
        }
    }

    /** The compose page's state once it is open with its send button, or null after six seconds. */
    private suspend fun awaitCompose(): JsonObject? {
        // Both open and send must be set; an open page whose send button has not appeared yet
        // keeps it waiting.
        val start = clock()
        while (clock() - start < 6000) {
            val state = player.evaluate("composeState()") as? JsonObject
            if (state != null && isFlagSet("open", state) && isFlagSet("send", state)) return state
            sleep(100)
        }
        return null
    }

    /** The opened mail once the page has it ready; when reloading, waits up to twelve seconds. */
    private suspend fun loadConversation(ref: String, chars: Int, reload: Boolean): JsonObject? {
        // Without reload it makes one poll and returns its answer if ready, otherwise null. With
        // reload it polls every 100 ms. It throws when a conversation view is shown, 2.5 s have
        // passed and loading has settled by the list's rule, yet the view is not ready. It returns
        // null when no view has appeared after 5 s, and in any case after 12 s.
        val start = clock()
        while (true) {
            if (reload) sleep(100)
            // The first 800 ms of a reload ask the page with fresh false; later polls, and every
            // poll without reload, pass true.
            val fresh = !reload || clock() - start >= 800
            val state = player.evaluate("conversation(${JsonPrimitive(ref)}, $chars, $fresh)") as? JsonObject
            if (state != null && isFlagSet("ready", state)) return state
            val elapsed = clock() - start
            if (reload && state != null && isFlagSet("view", state) && elapsed >= 2500) {
                val asked = isFlagSet("asked", state)
                val pending = getInt("pending", state)
                if (asked && pending == 0 || !asked && elapsed >= 400 || elapsed >= 6000) {
                    throw ToolException(
                        if (getInt("messages", state) == 0) "an open mail without messages"
                        else "messages without their text"
                    )
                }
            }
            if (reload && state != null && !isFlagSet("view", state) && elapsed >= 5000) return null
            if (!(reload && clock() - start < 12000)) return null
        }
    }

    /** Whether the email shows in Sent within ten seconds, by its subject and the opening of its text. */
    private suspend fun checkSentCopy(draft: Draft): Boolean {
        val start = clock()
        // The first 40 characters of the text, whitespace collapsed, compared against each Sent
        // row's preview.
        val opening = Regex("\\s+").replace(draft.text.trim(), " ").take(40)
        while (clock() - start < 10000) {
            // Each pass runs a full search of Sent, and a failed search counts as no rows. The
            // search also sets lastQuery to Sent, so later reads of older refs open inside that
            // search.
            val mails = runCatching { searchMails("in:sent newer_than:1d", 5).mails }.getOrDefault(emptyList())
            for (mail in mails) {
                val subject = getNonBlankString("subject", mail) ?: ""
                // "Re: " is dropped and the end of the subject compared, so a reply's subject
                // still matches a row whose subject Gmail prefixed; example: draft "Re: Lunch"
                // matches a row "Re: Lunch".
                if (subject.endsWith(draft.subject.removePrefix("Re: ").trim())) {
                    val preview = Regex("\\s+").replace(getNonBlankString("preview", mail) ?: "", " ")
                    if (preview.contains(opening)) return true
                }
            }
            sleep(1000)
        }
        return false
    }

    /** Opens a Gmail address in the browser and waits for the mailbox; asks for sign-in when allowed. */
    private suspend fun openGmail(url: String, askSignIn: Boolean): JsonObject {
        (player.browser as BrowserView).load(url)
        // Polls every 100 ms for up to 25 s. It returns once the page reports a ready Gmail with
        // an account and a hash starting with "#". Loaded off Gmail for 2.5 s, it asks runner for
        // sign-in once when askSignIn is set and then retries without asking; otherwise it throws
        // SignInException.
        trace.append(" load")
        val start = clock()
        var offGmailSince = 0L
        var bareSince = 0L
        while (true) {
            if (clock() - start >= 25000) throw ToolException("Gmail did not open")
            sleep(100)
            val page = pageState()
            if (page != null && isFlagSet("gmail", page) && isFlagSet("ready", page)
                && getNonBlankString("account", page) != null
            ) {
                if ((getNonBlankString("hash", page) ?: "").startsWith("#")) {
                    if (url == "https://mail.google.com/mail/") {
                        // Only loading the bare mailbox address records whether the inbox has
                        // tabs, from whether its hash names smartlabel_personal; account-numbered
                        // addresses leave personalTab as it was.
                        personalTab = (getNonBlankString("hash", page) ?: "").contains("smartlabel_personal")
                    }
                    return page
                }
            }
            val browser = player.browser as BrowserView
            val (address, loading) = withContext(Dispatchers.Main) { Pair(browser.url, browser.isLoading) }
            val host = address?.let { runCatching { URI(it).host }.getOrNull() }
            val path = address?.let { runCatching { URI(it).path }.getOrNull() } ?: ""
            // Off Gmail once loaded, as a sign-in page is.
            val offGmail = !loading && host != null && (host != "mail.google.com" || !path.startsWith("/mail/"))
            // The time since the browser first sat loaded on a Gmail /mail/ path without the
            // mailbox ready; it resets whenever it is not. Five seconds of that throws rather than
            // waiting out the full 25 s.
            bareSince = if (!loading && host == "mail.google.com" && path.startsWith("/mail/")) {
                bareSince.takeIf { it > 0 } ?: clock()
            } else 0L
            if (bareSince > 0 && clock() - bareSince >= 5000) {
                val gmail = page?.let { isFlagSet("gmail", it) }
                val ready = page?.let { isFlagSet("ready", it) }
                val hasAccount = page?.let { getNonBlankString("account", it) } != null
                throw ToolException("Gmail opened without its mobile mailbox (gmail=$gmail ready=$ready account=$hasAccount)")
            }
            // Counted the same way as bareSince, so 2.5 s must pass off Gmail without a break
            // before sign-in is asked for.
            offGmailSince = if (offGmail) offGmailSince.takeIf { it > 0 } ?: clock() else 0L
            if (offGmailSince > 0 && clock() - offGmailSince >= 2500) {
                // runner answers whether the user signed in; the retry passes false, so sign-in is
                // asked at most once per openGmail call.
                if (askSignIn && runner.invoke(workspaceName)) return openGmail(url, false)
                break
            }
        }
        throw SignInException("Gmail is not signed in in Miri's browser, and the user did not sign in when asked: tell them to sign in to Gmail there (the card in the chat opens it), then ask again.")
    }

    /** Marks the opened mail unread again, retrying up to three seconds; true when the page marked it. */
    private suspend fun markUnread2(): Boolean {
        // "marked" waits 300 ms and returns true; "no_menu" or a non-string answer returns false
        // at once; any other answer retries every 100 ms until 3 s have passed.
        val start = clock()
        while (clock() - start < 3000) {
            when ((player.evaluate("markUnread()") as? JsonPrimitive)?.contentOrNull) {
                "marked" -> {
                    sleep(300)
                    return true
                }
                "no_menu", null -> return false
            }
            sleep(100)
        }
        return false
    }

    /** The signed-in account the request is for: the one the page shows, or the named one among the others. */
    private suspend fun findAccount(account: String?, askSignIn: Boolean): String {
        // The current page is reused when it is a ready Gmail with an account, but while
        // personalTab is unknown the bare mailbox is loaded so that its tabs are learned.
        var page = pageState()?.takeIf {
            isFlagSet("gmail", it) && isFlagSet("ready", it) && getNonBlankString("account", it) != null
        }
        if (page == null || personalTab == null) page = openGmail("https://mail.google.com/mail/", askSignIn)
        val shown = getNonBlankString("account", page) ?: throw ToolException("no account on the page")
        if (account == null || account.equals(shown, ignoreCase = true)) return shown
        // Tries account numbers 0 to 4 without asking for sign-in and returns the address as the
        // request gave it. The browser stays on the matched account, so the searches and reads
        // that follow run in it.
        var index = 0
        while (index < 5) {
            val other = runCatching { openGmail("https://mail.google.com/mail/u/$index/", false) }.getOrNull() ?: break
            if (getNonBlankString("account", other).equals(account, ignoreCase = true)) return account
            index++
        }
        throw SignInException("$account is not signed in to Gmail in Miri's browser. The user can sign in to it in Miri's browser; say so.")
    }

    private suspend fun sendMail(account: String, request: ToolArgs): WebTaskResult {
        // A reply's recipients and subject come from Gmail's compose page, because prepareReply
        // opens it on both calls; a new email's come from the request.
        val draft = if (request.action == "reply") prepareReply(request)
        else Draft(request.subject.orEmpty(), request.text.orEmpty(), request.to)

        // One email's identity for approvals and sent bookkeeping: action, ref, reply-all,
        // the recipients, the subject and the text, hashed.
        val digest = MessageDigest.getInstance("SHA-256").digest(
            listOf(
                request.action,
                request.ref.orEmpty(),
                request.replyAll.toString(),
                draft.to.map { it.lowercase() }.sorted().joinToString(","),
                draft.subject,
                draft.text.trim(),
            ).joinToString("\u0000").toByteArray(Charsets.UTF_8)
        )
        // The key is the first 8 bytes of the digest as 16 hex characters. Fields are joined with
        // NUL, so subject "a" with text "bc" differs from "ab" with "c". Recipients are lowercased
        // and sorted, so their order and case do not change the key; any other change makes a new
        // key that needs its own approval.
        val key = digest.take(8).joinToString("") { "%02x".format(it) }

        if (request.approved) {
            // Checked in this order: already sent, then unsure, then an approval matching a
            // recorded key, then the refusal for an email never shown. Only the third case can
            // yield null, which lets sending go ahead.
            val refusal = synchronized(approvals) {
                if (key in sentHashes) {
                    WebTaskResult(buildStatusJson("sent", "This email was sent already; it was not sent again."))
                } else if (key in unsureHashes) {
                    WebTaskResult(
                        buildStatusJson(
                            "unknown",
                            "Whether this email was sent is unknown: Gmail's server did not confirm it," +
                                    " nor did Gmail show it in Sent. It is never sent again: tell the user to look in their Sent mail.",
                        ),
                        ok = false,
                    )
                } else if (request.approval == key && approvals.containsKey(key)) {
                    // The value approvalClock gives now must be greater than the one stored when
                    // the email was shown; an equal or smaller value refuses the send.
                    if (approvalClock.invoke() <= approvals.getValue(key)) {
                        WebTaskResult(
                            buildStatusJson(
                                "needs_approval",
                                "Not sent: the user has not answered since the email was shown to them," +
                                        " so the approval is not theirs. Ask them, end your message there, and send after they say yes.",
                            ),
                            ok = false,
                        )
                    } else null
                } else {
                    WebTaskResult(
                        buildStatusJson(
                            "needs_approval",
                            "Not sent: this exact email was not shown to the user for approval." +
                                    " Call without approved first, tell them the email, and send it after they approve it.",
                        ),
                        ok = false,
                    )
                }
            }
            // A refused reply still has the compose page prepareReply opened on this call, so
            // drafts are discarded here too.
            if (refusal != null) {
                discardDrafts()
                return refusal
            }

            // A reply's compose page was already written by prepareReply, so it is only awaited; a
            // new email is written here.
            val compose = if (request.action == "reply") awaitCompose() else fillCompose(draft)
            if (compose == null) {
                discardDrafts()
                throw ToolException("no compose page")
            }

            // The page must hold exactly the approved email before send is pressed.
            val matchStart = clock()
            var matched = false
            // Polls for up to 2.5 s. It needs an open page with the same recipient set after
            // normalizing, no cc or bcc, and nothing reported as typed. The text must be equal,
            // or, for a reply, start with the approved text, since the page's text may run on past
            // it.
            while (clock() - matchStart < 2500) {
                val state = player.evaluate("composeState()") as? JsonObject
                if (state != null) {
                    val reply = request.action == "reply"
                    if (isFlagSet("open", state)
                        && stringList("to", state).map(::normalizeAddress).toSet() == draft.to.map(::normalizeAddress).toSet()
                        && stringList("cc", state).isEmpty() && stringList("bcc", state).isEmpty()
                        && getNonBlankString("typed", state) == null
                    ) {
                        val pageText = collapseSpaces(getNonBlankString("text", state) ?: "")
                        val approvedText = collapseSpaces(draft.text)
                        if (if (reply) pageText.startsWith(approvedText) else pageText == approvedText) {
                            matched = true
                            break
                        }
                    }
                }
                sleep(100)
            }
            // Nothing was pressed and the key was not marked unsure, so the same approval can be
            // tried again after the draft is discarded.
            if (!matched) {
                val state = player.evaluate("composeState()") as? JsonObject
                if (state != null) {
                    val sameTo = stringList("to", state).map(::normalizeAddress).toSet() ==
                            draft.to.map(::normalizeAddress).toSet()
                    val pageText = getNonBlankString("text", state) ?: ""
                    val sameText = if (request.action == "reply") {
                        collapseSpaces(pageText).startsWith(collapseSpaces(draft.text))
                    } else collapseSpaces(pageText) == collapseSpaces(draft.text)
                    logger("held back: open=${isFlagSet("open", state)} to=${stringList("to", state).size}/${draft.to.size}" +
                            " sameTo=$sameTo cc=${stringList("cc", state).size} bcc=${stringList("bcc", state).size}" +
                            " typed=${getNonBlankString("typed", state) != null} sameText=$sameText" +
                            " textLength=${(getNonBlankString("text", state) ?: "").length}/${draft.text.length}")
                }
                discardDrafts()
                return WebTaskResult(
                    buildStatusJson(
                        "not_sent",
                        "Not sent: Gmail's compose page did not hold exactly the approved email." +
                                " Nothing was sent; it can be tried again.",
                    ),
                    ok = false,
                )
            }
            synchronized(approvals) { unsureHashes += key } // a pressed send is unsure until confirmed
            player.evaluate("send()")

            // Watch the compose page close and Gmail's POST requests answer.
            val pressed = clock()
            var closedAt: Long? = null
            var taken: Boolean? = null
            var sending: JsonObject? = null
            while (clock() - pressed < 15000) {
                sleep(100)
                val state = player.evaluate("sending()") as? JsonObject ?: continue
                sending = state
                if (closedAt == null && !isFlagSet("open", state)) closedAt = clock()
                val posts = requestsOf(state).filter { getNonBlankString("method", it) == "POST" }
                // Example: POSTs answered 200 and 500 give false; 200 plus one without a status
                // gives null; 200 and 204 give true.
                taken = if (posts.any { post -> intOf("status", post)?.let { it !in 200 until 300 } == true }) {
                    false
                } else if (posts.isNotEmpty() && posts.all { intOf("status", it) != null }) {
                    true
                } else null
                val closed = closedAt
                if (closed != null && (taken != null || clock() - closed >= 5000)) break
            }
            val requests = sending?.let { requestsOf(it) } ?: emptyList()
            val described = requests.joinToString(", ") { "${getNonBlankString("method", it)} ${intOf("status", it)}" }
            logger("send pressed: closed=${closedAt?.let { "${it - pressed}ms" } ?: "no"} taken=$taken requests=[$described]")
            // A page that never closed is unknown. A closed page is sent when taken is true;
            // otherwise the result rests on checkSentCopy finding the email in Sent. An unknown
            // result leaves the key in unsureHashes, so it is never sent again.
            if (closedAt == null || taken != true && !checkSentCopy(draft)) {
                return WebTaskResult(
                    buildStatusJson(
                        "unknown",
                        "Whether this email was sent is unknown: Gmail's server did not confirm it," +
                                " nor did Gmail show it in Sent. It is never sent again: tell the user to look in their Sent mail.",
                    ),
                    ok = false,
                )
            }
            // The confirmed key moves from unsure to sent, and its approval is spent.
            synchronized(approvals) {
                unsureHashes -= key
                sentHashes += key
                approvals.remove(key)
            }
            return WebTaskResult(buildJsonObject {
                put("status", "sent")
                put("account", account)
                put("to", JsonArray(draft.to.map { JsonPrimitive(it) }))
                put("subject", draft.subject)
            }.toString())
        }

        // Not approved: send nothing, record when the email was shown, return the exact email.
        discardDrafts()
        // Showing the same email again replaces its stored time, so only an answer given after
        // this showing approves it.
        synchronized(approvals) { approvals[key] = approvalClock.invoke() }
        return WebTaskResult(buildJsonObject {
            put("status", "needs_approval")
            put("account", account)
            put("email", buildJsonObject {
                put("to", JsonArray(draft.to.map { JsonPrimitive(it) }))
                put("subject", draft.subject)
                put("text", draft.text)
            })
            put("approval", key)
            put("note", "Not sent yet. Tell the user this exact email (to, subject and text) and ask whether to send it;" +
                    " when they say yes, call again with the same values, approved: true and this approval." +
                    " Any change is shown to them again first.")
        }.toString())
    }

    /** Opens the mail, starts Gmail's reply on it and writes the text; recipients and subject are Gmail's. */
    private suspend fun prepareReply(request: ToolArgs): Draft {
        // Runs on both calls of a reply: it opens the mail in the last search, asks the page to
        // reply to one or to all, and writes only the text. A false or missing answer from reply()
        // throws.
        val ref = request.ref!!
        player.evaluate("go(${JsonPrimitive("#cv/search/" + urlEncode(lastQuery ?: "in:anywhere") + "/" + ref)})")
        loadConversation(ref, 200, reload = true)
            ?: throw ToolException("the mail to answer did not open")
        if ((player.evaluate("reply(${request.replyAll})") as? JsonPrimitive)?.booleanOrNull != true)
            throw ToolException("no reply on the mail")
        val state = awaitCompose() ?: throw ToolException("no compose page for the reply")
        // Subject null leaves Gmail's reply subject in place; true is the reply form of write,
        // where fillCompose passes false.
        player.evaluate("write(null, ${JsonPrimitive(request.text ?: "")}, true)")
        return Draft(
            subject = getNonBlankString("subject", state) ?: "",
            text = request.text ?: "",
            to = stringList("to", state).map { BidiPattern.replace(it, "").trim() },
        )
    }

    companion object {
        private const val TOOL_NAME = "miri_gmail"

        /**
         * The actions and boxes the schema below offers as enums.
         */
        @JvmField
        val ACTIONS = listOf("list", "search", "read", "accounts", "send", "reply")

        @JvmField
        val BOXES = listOf("inbox", "unread", "all_inbox", "starred", "sent")

        @JvmField
        val RefPattern = Regex("[0-9a-f]{8,24}")

        @JvmField
        val MobilePathPattern = Regex("/mail/mu/(?:[a-zA-Z0-9_-]+/)*")

        // Direction marks Gmail puts around addresses.
        @JvmField
        val BidiPattern = Regex("[\u200e\u200f\u202a-\u202e\u2066-\u2069]")

        @JvmField
        val AddressPattern = Regex("[^\\s@]+@[^\\s@]+\\.[^\\s@]+")

        /**
         * Matches one parenthesized group holding no inner parentheses and at least one
         * whitespace-bounded OR: "(a OR b)" matches, "(aORb)" does not, and "(a (b) OR c)" is
         * matched only as its inner part if at all.
         */
        @JvmField
        val orGroupPattern = Regex("\\(([^()]*\\sOR\\s[^()]*)\\)")

        /**
         * Only uppercase OR between spaces is replaced, so a lowercase "or" stays a search word.
         */
        @JvmField
        val ORPattern = Regex("\\s+OR\\s+")

        /**
         * The text is what the caller reads about the tool: the two-call send, what each status
         * means, and when to read a mail instead of answering from rows.
         */
        @JvmField
        val DESCRIPTOR = ToolDescriptor(
            TOOL_NAME,
            "The user's Gmail, read and sent by the phone in a second or two: the account signed in to in Miri's browser. Use it for every request to check, find, read, write or answer Gmail; mail of another provider, and an email with a file, stay a miri_web_task. list: the newest mails of a box. search: a Gmail search, newest first. read: the text of mails, by their refs from a list or search, or the first count (default 1) of a query or box. accounts: the Gmail accounts signed in. send: a new email (to, subject, text). reply: an answer to a mail (ref, text; reply_all for everyone on it). send and reply go in two calls: the first sends nothing and returns the exact email (a reply's recipients as Gmail has them) and an approval; tell the user that email and ask, and when they say yes call again with the same values, approved: true and that approval. Status sent: it is in Sent. Status unknown: never send it again; tell the user to look in Sent. A recipient is an address the user gave or their mail shows for the person they named, never a guess. A mail's row has its ref, sender, subject, preview (Gmail's line of its opening), date as Gmail shows it, and unread. Answer from the rows when they answer the request (what came, from whom, about what, whether someone wrote): read a mail only when the user asks what it says or to hear it, or for a summary of several. A sender's name the user said may be spelled otherwise in the mailbox: when a search for it finds nothing, list the newest mails (count 20) and find the sender in the rows before searching again. A mail read that was unread is left unread. The result gives the account's address. status needs_sign_in: tell the user what its note says. status unavailable: do the request once as a miri_web_task on mail.google.com.",
            buildJsonObject {
                put("type", "object")
                // additionalProperties false states that no keys outside those listed belong in
                // the arguments.
                put("additionalProperties", false)
                put("properties", buildJsonObject {
                    put("action", buildJsonObject {
                        put("type", "string")
                        put("enum", JsonArray(ACTIONS.map { JsonPrimitive(it) }))
                    })
                    put("box", buildJsonObject {
                        put("type", "string")
                        put("enum", JsonArray(BOXES.map { JsonPrimitive(it) }))
                        put(
                            "description",
                            "list, and read without refs (default inbox): inbox is what Gmail shows first (its Primary tab where the mailbox has tabs); unread is the inbox's unread; all_inbox every inbox tab.",
                        )
                    })
                    put("query", buildJsonObject {
                        put("type", "string")
                        put(
                            "description",
                            "Gmail search: from:, to:, subject:, after:/before: YYYY/MM/DD (today is after: today's date; newer_than:1d is the last 24 hours), newer_than:7d, is:unread, has:attachment, in:anywhere, words, \"a phrase\", and {a b} for any of them (not parentheses with OR). Required for search; for read without refs, in place of box.",
                        )
                    })
                    put("refs", buildJsonObject {
                        put("type", "array")
                        put("maxItems", 10)
                        put("items", buildJsonObject { put("type", "string") })
                        put("description", "read: the refs of the mails to read, from a list or search.")
                    })
                    put("count", buildJsonObject {
                        put("type", "integer")
                        put("minimum", 1)
                        put("maximum", 20)
                        put(
                            "description",
                            "Mails to list (default 5, at most 20), or to read without refs (default 1, at most 10).",
                        )
                    })
                    put("chars", buildJsonObject {
                        put("type", "integer")
                        put("minimum", 200)
                        put("maximum", 8000)
                        put("description", "read: each mail's text up to this many characters (default 1500).")
                    })
                    put("account", buildJsonObject {
                        put("type", "string")
                        put("description", "A Gmail address the user named, when not the one Miri's browser shows.")
                    })
                    put("to", buildJsonObject {
                        put("type", "array")
                        put("maxItems", 10)
                        put("items", buildJsonObject { put("type", "string") })
                        put("description", "send: the recipients' email addresses.")
                    })
                    put("subject", buildJsonObject {
                        put("type", "string")
                        put("description", "send: the subject.")
                    })
                    put("text", buildJsonObject {
                        put("type", "string")
                        put(
                            "description",
                            "send and reply: the text, as the user will read it, in their words or as they approved it.",
                        )
                    })
                    put("ref", buildJsonObject {
                        put("type", "string")
                        put("description", "reply: the ref of the mail to answer.")
                    })
                    put("reply_all", buildJsonObject {
                        put("type", "boolean")
                        put("description", "reply: to everyone on the mail.")
                    })
                    // approved and approval go together: approval carries the key the first call
                    // returned, which sendMail compares with the key it computes again from the
                    // same values.
                    put("approved", buildJsonObject {
                        put("type", "boolean")
                        put("description", "send and reply: true only after the user said yes to this exact email.")
                    })
                    put("approval", buildJsonObject {
                        put("type", "string")
                        put("description", "With approved: the approval the first call gave for this email.")
                    })
                })
            },
        )
    }
}
