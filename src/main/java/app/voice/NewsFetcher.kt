/*
 * Reads the first headlines of one Google News RSS feed into a news section for the topic reader.
 */
package app.voice

import java.io.ByteArrayInputStream
import java.net.URI
import java.time.ZonedDateTime
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

internal object NewsFetcher {
    /**
     * Parses [xml] and keeps the first [per] distinct headlines, each without its " - source"
     * suffix, skipping sponsored and weather items. A null body, a document that is not RSS or a
     * channel link of another edition than [ceid] throws, so the caller drops the section.
     */
    fun firstForSection(label: String?, xml: String?, ceid: String, per: Int): NewsSection {
        requireNotNull(xml) { "No feed body." }
        val factory = DocumentBuilderFactory.newInstance().apply {
            runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
            runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            isExpandEntityReferences = false
        }
        val document = factory.newDocumentBuilder().parse(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)))
        check(document.documentElement.tagName == "rss") { "Not an RSS feed." }
        val channel = document.getElementsByTagName("channel").item(0) as? Element
            ?: throw IllegalStateException("Feed has no channel.")
        val channelLink = channel.getElementsByTagName("link").item(0)
            ?.takeIf { it.parentNode == channel }
            ?.textContent
            ?.trim()
        val params = channelLink?.let { runCatching { URI(it).query }.getOrNull()?.split("&") }.orEmpty()
        check(params.none { it.startsWith("ceid=") && !it.equals("ceid=$ceid", ignoreCase = true) }) {
            "Feed of another edition."
        }
        val articles = LinkedHashMap<String, NewsArticle>()
        val seen = HashSet<String>()
        val items = document.getElementsByTagName("item")
        for (index in 0 until items.length) {
            if (articles.size >= per) break
            val item = items.item(index) as? Element ?: continue
            val source = item.getTagText("source")
            if (source.lowercase() in SPONSOR_NAMES) continue
            val headline = cleanHeadline(stripSourceSuffix(item.getTagText("title"), source)).take(150)
            if (headline.isBlank() || SPONSORED_PATTERN.matches(headline) || WEATHER_PATTERN.matches(headline)) continue
            if (!seen.add(headline.lowercase())) continue
            val publishedAt = item.getTagText("pubDate").takeIf { it.isNotEmpty() }?.let {
                runCatching {
                    ZonedDateTime.parse(it.substringAfter(',').trim(), DATE_FORMAT).toInstant().toEpochMilli()
                }.getOrNull()
            }
            articles[headline] = NewsArticle(source, googleArticleUrl(item.getTagText("link")), publishedAt)
        }
        return NewsSection(label, articles, ArrayList(articles.keys))
    }
}
