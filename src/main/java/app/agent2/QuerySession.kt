/*
 * Reads one query page by page. seenIds, resultCount and errorCount persist across fetchPage
 * calls. Each call returns only that call's new rows and failure summaries. Once stopReason is
 * set, later calls read nothing and return an empty batch carrying that reason.
 */
package app.agent2

import app.miri.ContactLambda
import java.util.concurrent.CancellationException

class QuerySession(query: String) {
    @JvmField
    var errorCount = 0

    @JvmField
    var stopReason: String? = null

    @JvmField
    var resultCount: Int? = null

    @JvmField
    val query: String = query

    @JvmField
    val seenIds = LinkedHashSet<Any?>()

    @JvmField
    val rows = ArrayList<Any?>()

    @JvmField
    val summaries = ArrayList<Any?>()

    init {
        require(query.isNotBlank() && query.length <= 300)
    }

    suspend fun fetchPage(repository: ContactLambda, onStart: () -> Unit): MailboxBatchResult {
        try {
            if (stopReason == null) {
                onStart.invoke()
                // With 100 distinct rows already seen, the session stops with "message_limit"
                // instead of reading.
                if (seenIds.size >= 100) {
                    stopReason = "message_limit"
                } else {
                    // A page is its result count and its rows; with a count kept from an earlier
                    // page the next page is asked for, and with none (or no page) the first one.
                    var page: Pair<Int, List<Any?>>? = null
                    if (resultCount != null) {
                        page = repository.call<Pair<Int, List<Any?>>?>()
                    }
                    var current: Pair<Int, List<Any?>>? = page
                    if (current == null) {
                        onStart.invoke()
                        val loaded = repository.call<Pair<Int, List<Any?>>?>()
                        onStart.invoke()
                        // If no page comes back, !! throws. The outer catch then stops the session
                        // with the mailbox reason.
                        current = loaded!!
                    }
                    resultCount = current.first
                    for (row in current.second) {
                        if (seenIds.size >= 100) break
                        try {
                            onStart.invoke()
                            // A row already seen on an earlier page is skipped.
                            if (seenIds.add(row)) rows.add(row)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            onStart.invoke()
                            // A failing row is counted and summarised with at most 300 characters
                            // of its message, and reading goes on with the next row.
                            errorCount++
                            val reason = (e.message ?: "").take(300)
                            summaries.add(row!! to reason)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            stopReason = "cancelled"
            throw e
        } catch (e: Exception) {
            onStart.invoke()
            stopReason = "mailbox_unavailable_or_account_changed"
        }
        val result = MailboxBatchResult(
            rows.toList(),
            errorCount,
            stopReason,
            stopReason == null,
            summaries.toList()
        )
        // Clearing after copying keeps each batch to this call's rows. seenIds still blocks their
        // return on a later page.
        rows.clear()
        summaries.clear()
        return result
    }
}
