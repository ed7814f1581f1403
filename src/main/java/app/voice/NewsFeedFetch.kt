/*
 * Builds a news section from an RSS feed: fetch downloads and parses the edition feed, retrying
 * with the root feed when it has no topic and no stories, then keys each story's article by its
 * headline. parseFeed parses the XML and rejects channels whose link names another country or
 * edition. For each item it drops sponsored, weather and stale entries, then chooses the
 * best-scoring headline from the item's title and the links in its description. Stories are
 * ranked, deduplicated case-insensitively and cut to the request limit.
 */
package app.voice

import java.io.ByteArrayInputStream
import java.net.URI
import java.time.ZonedDateTime
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

internal class NewsFeedFetch(
    private val request: FeedRequest,
    private val query: String,
    private val fetcher: suspend (String) -> String?,
    private val nowMillis: Long,
    private val language: String?,
) {
    /**
     * Returns null whenever a fetch or parse fails. An empty list with a topic still yields a
     * section with no stories.
     */
    suspend fun fetch(): NewsSection? {
        val stories =
            parseFeed(fetcher, request, nowMillis, language, request.edition)
                ?: return null
        // Without a topic, an empty edition feed falls back to the root feed with the query.
        val resolved =
            if (request.topic != null || stories.isNotEmpty()) {
                stories
            } else {
                parseFeed(fetcher, request, nowMillis, language, "https://news.google.com/rss?$query")
                    ?: return null
            }
        // Headlines are already unique after the case-insensitive distinctBy in parseFeed, so
        // associate loses no entry. briefedHeadlines is a mutable copy kept in ranked order.
        return NewsSection(
            topic = request.topic,
            storiesByHeadline = resolved.associate { it.headline to it.article },
            briefedHeadlines = ArrayList(resolved.map { it.headline }),
        )
    }

    private suspend fun parseFeed(
        fetcher: suspend (String) -> String?,
        request: FeedRequest,
        nowMillis: Long,
        language: String?,
        url: String,
    ): List<Story>? {
        val xml = fetcher(url) ?: return null
        // runCatching is inline, so the inner return null statements leave parseFeed directly. Any
        // parse, URI or regex exception also ends as null.
        return runCatching {
            val documents =
                DocumentBuilderFactory.newInstance().apply {
                    // Each feature is set in its own runCatching, so a parser that rejects one
                    // still builds. With DOCTYPEs disallowed, a feed that declares one makes parse
                    // throw, which ends as null.
                    runCatching {
                        setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    }
                    runCatching {
                        setFeature("http://xml.org/sax/features/external-general-entities", false)
                    }
                    runCatching {
                        setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    }
                    isExpandEntityReferences = false
                }.newDocumentBuilder()
            val document = documents.parse(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)))
            if (document.documentElement.tagName != "rss") return null
            val channel =
                document.getElementsByTagName("channel").item(0) as? Element ?: return null
            if (language != null) {
                // Reject feeds whose channel link points at another edition or country.
                val channelLink = channel.getElementsByTagName("link").item(0)
                    ?.takeIf { it.parentNode == channel }
                    ?.textContent
                    ?.trim()
                val channelParams =
                    channelLink?.let { URI(it).query?.split("&") }.orEmpty()
                if (channelParams.any { it.startsWith("ceid=") && !it.equals("ceid=$language", ignoreCase = true) }) {
                    return null
                }
                // For a language of "US:en", a channel link with "gl=US&ceid=US:en" passes, while
                // one with "gl=GB" or "ceid=GB:en" rejects the whole feed.
                val country = language.substringBefore(':')
                if (channelParams.any { it.startsWith("gl=") && !it.equals("gl=${country}", ignoreCase = true) }) {
                    return null
                }
            }
            val items = document.getElementsByTagName("item")
            val stories =
                buildList {
                    for (index in 0 until items.length) {
                        val item = items.item(index) as? Element ?: continue
                        val source = item.getTagText("source")
                        if (source.lowercase() in SPONSOR_NAMES) continue
                        val headline =
                            stripSourceSuffix(item.getTagText("title"), source)
                        if (headline.isEmpty() || SPONSORED_PATTERN.matches(headline)) continue
                        // The day name before the comma is dropped before parsing. An unparseable
                        // date gives null, and such a story is never treated as stale.
                        val publishedAt =
                            item.getTagText("pubDate").takeIf { it.isNotEmpty() }?.let {
                                runCatching {
                                    ZonedDateTime
                                        .parse(it.substringAfter(',').trim(), DATE_FORMAT)
                                        .toInstant()
                                        .toEpochMilli()
                                }.getOrNull()
                            }
                        // Skip stories older than 30 hours.
                        if (publishedAt != null && nowMillis - publishedAt > 108_000_000L) continue
                        // Capture group 1 is the link, 2 the title and 3 the source. Matches with
                        // an empty title are discarded.
                        val sources =
                            DESCRIPTION_LINK_PATTERN.findAll(item.getTagText("description"))
                                .map { match ->
                                    HeadlineCandidate(
                                        title = match.groupValues[2].trim(),
                                        source = match.groupValues[3].trim(),
                                        link = match.groupValues[1].trim(),
                                    )
                                }
                                .filter { it.title.isNotEmpty() }
                                .toList()
                        if (WEATHER_PATTERN.matches(headline)) continue
                        // One weather-like title among the description links skips the whole item,
                        // not only that link.
                        if (sources.any { WEATHER_PATTERN.matches(it.title) }) continue
                        val candidates =
                            sources
                                .filterNot { it.source.lowercase() in SPONSOR_NAMES || SPONSORED_PATTERN.matches(it.title) }
                                .map { candidate ->
                                    candidate.copy(
                                        title = candidate.source
                                            .takeIf { it.isNotEmpty() }
                                            ?.let { stripSourceSuffix("${candidate.title} - $it", it) }
                                            ?: candidate.title,
                                    )
                                }
                        // The item's own headline comes first, and maxByOrNull keeps the first of
                        // equal scores, so it wins ties against description links.
                        val picked =
                            (listOf(HeadlineCandidate(headline, source, googleArticleUrl(item.getTagText("link")))) + candidates)
                                .map { it.copy(title = cleanHeadline(it.title)) }
                                .filterNot { it.title.isBlank() }
                                .maxByOrNull { scoreHeadline(it.title) }
                                ?: continue
                        val pickedHeadline = picked.title
                        // Counts distinct, non-empty, lowercased source names, with at least 1.
                        // For example, "Reuters", "reuters", "AP" and an empty item source give 2.
                        val domainCount =
                            (sources.map { it.source.lowercase() } + source.lowercase())
                                .filter { it.isNotEmpty() }
                                .distinct()
                                .size
                        add(
                            Story(
                                headline = pickedHeadline.take(150),
                                sources = domainCount.coerceAtLeast(1),
                                score = scoreHeadline(pickedHeadline),
                                itemIndex = index,
                                article = Article(
                                    title = picked.source,
                                    link = picked.link,
                                    publishedAt = if (picked.link == googleArticleUrl(item.getTagText("link"))) publishedAt else null,
                                ),
                            ),
                        )
                    }
                }
            // distinctBy keeps the first copy in ranked order, so the lower-ranked duplicate is
            // dropped before the limit is applied.
            rankStories(stories)
                .distinctBy { it.headline.lowercase() }
                .take(request.limit)
        }.getOrNull()
    }

}
