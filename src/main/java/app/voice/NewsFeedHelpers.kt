/*
 * The Kotlin-side names the news readers (NewsFeedFetch, TopicNewsLoader) use for the headline
 * helpers of HeadlineUtils, plus the small value types they build: the feed request, a headline
 * candidate (RelatedLink), the per-feed quota and the Google News query kinds.
 */
package app.voice

import java.time.format.DateTimeFormatter
import org.w3c.dom.Element

/** One edition or topic feed to read: [edition] is the feed URL, [limit] the most stories kept. */
internal data class FeedRequest(val topic: String?, val edition: String, val limit: Int)

/** A feed to fetch for the topic reader: at most [per] headlines, shown under [label]. */
internal data class Quota(val per: Int, val label: String?, val url: String)

/** What a custom topic turns into: a Google News topic feed or a keyword search. */
internal sealed interface GoogleNewsQuery {
    data class Topic(val topicId: String) : GoogleNewsQuery

    data class Keyword(val query: String) : GoogleNewsQuery
}

/** A pattern that counts as found when it occurs anywhere in the text, as HeadlineUtils uses it. */
internal class TextPattern(private val regex: Regex) {
    fun matches(text: CharSequence): Boolean = regex.containsMatchIn(text)
}

internal val SPONSOR_NAMES: Set<String>
    @Suppress("UNCHECKED_CAST")
    get() = HeadlineUtils.sponsorNames as Set<String>

internal val SPONSORED_PATTERN = TextPattern(HeadlineUtils.sponsoredPattern.regex)

internal val WEATHER_PATTERN = TextPattern(HeadlineUtils.weatherPattern.regex)

internal val DATE_FORMAT: DateTimeFormatter get() = HeadlineUtils.dateFormat

/**
 * A related link in a Google News item description: group 1 is the href, group 2 the anchor
 * text and group 3 the source in the font element that follows.
 */
internal val DESCRIPTION_LINK_PATTERN = Regex(
    "<a [^>]*href=[\"']([^\"']+)[\"'][^>]*>(.*?)</a>(?:\\s|&nbsp;|\u00A0)*<font[^>]*>(.*?)</font>",
    RegexOption.DOT_MATCHES_ALL,
)

internal fun Element.getTagText(tagName: String): String = HeadlineUtils.getTagText(this, tagName)

internal fun stripSourceSuffix(title: String, source: String): String = HeadlineUtils.stripSourceSuffix(title, source)

internal fun cleanHeadline(headline: String): String = HeadlineUtils.cleanHeadline(headline)

internal fun scoreHeadline(headline: String): Double = HeadlineUtils.scoreHeadline(headline)

internal fun googleArticleUrl(link: String): String? = HeadlineUtils.googleArticleUrl(link)

/** Non-negative scores first, each group in the story comparator's order. */
@Suppress("UNCHECKED_CAST")
internal fun rankStories(stories: List<Story>): List<Story> =
    HeadlineUtils.sortByScore(ArrayList(stories)) as List<Story>

/** A headline candidate of a feed item: its title, source name and article link. */
internal fun HeadlineCandidate(title: String, source: String, link: String?): RelatedLink =
    RelatedLink(title, source, link)

internal fun RelatedLink.copy(title: String = this.title): RelatedLink = RelatedLink.withTitle(this, title)

/** The article behind a story: [title] is the source name it is shown under. */
internal fun Article(title: String, link: String?, publishedAt: Long?): NewsArticle =
    NewsArticle(title, link, publishedAt)

/** Story under the argument names the Kotlin readers use; [sources] is the outlet count. */
internal fun Story(
    headline: String,
    sources: Int,
    score: Double,
    itemIndex: Int,
    article: NewsArticle,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): Story = Story(headline, sources, score, itemIndex, article)

/** NewsSection under the argument names the Kotlin readers use. */
internal fun NewsSection(
    topic: String?,
    storiesByHeadline: Map<String, NewsArticle>,
    briefedHeadlines: List<String>,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): NewsSection {
    // The casts leave only the Java constructor applicable here.
    @Suppress("UNCHECKED_CAST")
    return NewsSection(topic, storiesByHeadline as Map<Any?, Any?>, briefedHeadlines as List<Any?>)
}

/** The section's headlines in briefing order. */
@Suppress("UNCHECKED_CAST")
internal val NewsSection.items: List<String>
    get() = headlines as List<String>

/** The section with only [items] as headlines; articles of dropped headlines go with them. */
@Suppress("UNCHECKED_CAST")
internal fun NewsSection.copy(items: List<String>): NewsSection =
    NewsSection(topic, (articles as Map<String, NewsArticle>).filterKeys { it in items }, items)
