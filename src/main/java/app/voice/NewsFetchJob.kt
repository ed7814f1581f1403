/*
 * The news read of the briefing's news section: the topic loader over Google News RSS, each feed
 * fetched by a plain HTTP GET that waits no longer than the time left of the feeds' budget.
 */
package app.voice

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** Reads the news for [customTopics] (and the top stories when [includeNews]), started at [startedAt]. */
internal class NewsFetchJob(
    private val customTopics: String,
    private val locale: Locale,
    private val includeNews: Boolean,
    private val fetchFeed: (String, Long) -> String,
    private val startedAt: Long,
    private val newsHost: String,
) {
    suspend fun run(): NewsRead {
        // Each feed may wait the budget's remaining time, counted from the read's start.
        val left = FEED_BUDGET_MS - (System.currentTimeMillis() - startedAt)
        return TopicNewsLoader(customTopics, locale, includeNews, left.coerceAtLeast(MIN_FEED_MS), fetchFeed, newsHost)()
    }

    private companion object {
        const val FEED_BUDGET_MS = 2_500L
        const val MIN_FEED_MS = 500L
    }
}

/** Plain HTTP GETs of the briefing's feeds. */
internal object HttpFetcher {
    /** The body of [url] as UTF-8 text; throws on a status outside 2xx, a timeout or an I/O error. */
    fun defaultGet(url: String, timeoutMs: Long): String {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = timeoutMs.toInt()
            readTimeout = timeoutMs.toInt()
            instanceFollowRedirects = true
            setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 15) Miri/1.0")
        }
        try {
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("HTTP $status")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}

/** The section's articles keyed by headline. */
@Suppress("UNCHECKED_CAST")
val NewsSection.links: Map<String, NewsArticle> get() = articles as Map<String, NewsArticle>

/** The section with new headlines and their links. */
fun NewsSection.copy(headlines: List<String>, links: Map<String, NewsArticle>): NewsSection =
    NewsSection(topic, links as Map<*, *>, headlines as List<*>)

/** True when every feed of the read answered. */
val NewsRead.complete: Boolean get() = !failed
