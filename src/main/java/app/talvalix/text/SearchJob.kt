/*
 * Fetches search results one page per call and hands back only the items not returned before,
 * keeping state across calls so that each call continues from the last page code. Each call first
 * tries the stored code and falls back to a fresh search when that yields no page. It drops items
 * already seen and records per-item failures without aborting the page. Once a stop reason is set,
 * later calls fetch nothing and only report that reason.
 */
package app.talvalix.text

import java.util.concurrent.CancellationException

class SearchJob(val query: String) {
    /**
     * Holds every item accepted so far, so an item repeated on a later page is skipped; its size
     * also caps the job at 100 items.
     */
    private val seenItems = LinkedHashSet<Any?>()
    private val ids = mutableListOf<Any?>()
    private var resultCode: Int? = null
    private var stopReason: String? = null
    private var errorCount = 0
    private val tags = mutableListOf<Any?>()

    init {
        require(query.isNotBlank() && query.length <= 300)
    }

    suspend fun search(
        source: GuardedToolSet,
        onStart: () -> Unit
    ): SearchContinuation {
        try {
            if (stopReason == null) {
                onStart()
                // For example, after four calls that each add 25 new items, the fifth call fetches
                // nothing and returns with this reason set.
                if (seenItems.size >= 100) {
                    stopReason = "message_limit"
                } else {
                    var page: Pair<Int, List<Any?>>? = null
                    val code = resultCode
                    if (code != null) {
                        page = source.search(query, code)
                    }
                    if (page == null) {
                        onStart()
                        page = source.search(query, null)
                    }
                    if (page != null) {
                        resultCode = page.first
                        for (item in page.second) {
                            if (seenItems.size >= 100) break
                            try {
                                onStart()
                                if (seenItems.add(item)) {
                                    ids.add(item)
                                }
                            } catch (c: CancellationException) {
                                throw c
                            } catch (t: Exception) {
                                // A failing item is counted and recorded; the rest of the page is still processed.
                                onStart()
                                errorCount++
                                tags.add((t.message ?: "").take(300))
                            }
                        }
                    }
                }
            }
        } catch (c: CancellationException) {
            stopReason = "cancelled"
            throw c
        } catch (t: Exception) {
            onStart()
            stopReason = "mailbox_unavailable_or_account_changed"
        }
        // The continue flag is true only while no stop reason is set. The ids and tags are copied
        // and then cleared, so each call reports only what it added. seenItems and errorCount are
        // never reset, so the read and failed counts keep growing across calls.
        val result = SearchContinuation(ids.toList(), seenItems.size, errorCount, stopReason, stopReason == null, tags.toList())
        ids.clear()
        tags.clear()
        return result
    }
}
