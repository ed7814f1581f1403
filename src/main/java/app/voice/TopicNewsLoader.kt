/*
 * Builds a news read from Google News RSS feeds for the locale's edition. It fetches the top
 * stories plus either the category sections or up to three custom topics, each turned into a topic
 * feed or a one-day keyword search. All feeds are fetched concurrently with per-feed quotas.
 * Near-duplicate headlines are then dropped in task order, and emptied sections are removed.
 */
package app.voice

import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Planned news: Google's national top stories with the category sections, plus up to three feeds
 * for the custom topics (Google topic ids, or short keyword searches).
 * Headlines that repeat an earlier one are dropped.
 */
internal class TopicNewsLoader(
    private val customTopics: String,
    private val locale: Locale,
    private val includeNation: Boolean,
    private val timeoutMs: Long,
    private val fetchFeed: (String, Long) -> String,
    private val newsHost: String,
) {
    suspend operator fun invoke(): NewsRead = coroutineScope {
        // Keywords are split on the topic separators, trimmed, stripped of leading dashes or
        // asterisks, space-collapsed, kept at 2 to 80 characters and deduplicated
        // case-insensitively; e.g. pieces "tech", "- Bitcoin" and "TECH" give "tech" and
        // "Bitcoin".
        val keywords = TopicKeywords.topicSeparators.split(customTopics)
            .map { TopicKeywords.spaces.replace(it.trim().trimStart('-', '*').trim(), " ") }
            .filter { it.length in 2..80 }
            .distinctBy { it.lowercase(Locale.ROOT) }
            .take(3)
        val edition = NewsEditions.resolve(locale)
        val googleParams = "hl=${TopicKeywords.encodeUrl(edition.hl)}&gl=${TopicKeywords.encodeUrl(edition.country)}&ceid=${TopicKeywords.encodeUrl(edition.ceid)}"

        fun topicUrl(topicId: String): String =
            "$newsHost/rss/headlines/section/topic/$topicId?$googleParams"

        // The quotas are deduplicated by label, with the first one winning, and then each is
        // fetched and parsed in its own async task.
        val tasks = buildList {
            // Google "Top stories" for the edition; the category sections only when no custom topics are set
            if (includeNation) {
                // Top stories get a quota of 8 and a null label.
                add(Quota(8, null, topicUrl("NATION")))
                if (keywords.isEmpty()) {
                    TopicKeywords.categoryPairs.forEach { (section, topicId) ->
                        add(Quota(per = 4, label = section, url = topicUrl(topicId)))
                    }
                }
            }
            // Keywords that resolve to the same query are fetched only once, under the first
            // keyword's label; topic feeds get a quota of 6 and searches get 4.
            keywords.map { keyword -> keyword to queryFor(keyword) }
                .distinctBy { it.second }
                .forEach { (label, q) ->
                    add(
                        when (q) {
                            is GoogleNewsQuery.Topic ->
                                Quota(per = 6, label = label, url = topicUrl(q.topicId))
                            is GoogleNewsQuery.Keyword -> {
                                // The when:1d operator is added before encoding, which limits
                                // search results to the past day.
                                val encoded = TopicKeywords.encodeUrl("${q.query} when:1d")
                                Quota(
                                    per = 4,
                                    label = label,
                                    url = "$newsHost/rss/search?q=$encoded&$googleParams",
                                )
                            }
                        }
                    )
                }
        }
            .distinctBy { it.label }
            .map { quota ->
                async {
                    // A failed fetch yields a null body, which is still handed to the parser; any
                    // parser exception turns the whole section into null.
                    val xml = runCatching { fetchFeed(quota.url, timeoutMs) }.getOrNull()
                    runCatching { NewsFetcher.firstForSection(quota.label, xml, edition.ceid, quota.per) }
                        .getOrNull()
                }
            }
        val results = tasks.awaitAll()

        // Headlines sharing two or more significant words with an earlier headline are dropped
        val seenTitleWords = ArrayList<Set<String>>()
        // Titles are compared across all sections in task order, which awaitAll keeps, and only
        // kept titles are remembered. E.g. with space-separated words and no stop words among
        // them, "Storm hits coast" keeps {storm, hits, coast}, and a later "Coast storm warning"
        // shares storm and coast, so it is dropped.
        val sections = results.filterNotNull().mapNotNull { section ->
            val kept = section.items.filter { title ->
                val words = TopicKeywords.wordSeparators.split(title.lowercase(Locale.ROOT))
                    .map { word ->
                        // One-letter Hebrew prefixes are cut from longer words
                        if (TopicKeywords.hebrewLetters.containsMatchIn(word) && word.length >= 5 &&
                            "\u05d5\u05d4\u05d1\u05dc\u05de\u05e9\u05db".contains(word[0])
                        ) {
                            // Only one letter is removed, and only from words of five or more
                            // characters.
                            word.substring(1)
                        } else {
                            word
                        }
                    }
                    .filter { it.length >= 3 && it !in TopicKeywords.stopWords }
                    .toSet()
                if (seenTitleWords.any { (it intersect words).size >= 2 }) {
                    false
                } else {
                    seenTitleWords.add(words)
                    true
                }
            }
            // A section whose headlines were all duplicates is dropped entirely.
            if (kept.isEmpty()) null else section.copy(items = kept)
        }
        // The flag is true when any feed task produced null, even if other sections survived.
        NewsRead(sections, results.any { it == null })
    }

    /** A Google topic when the keyword only names known terms, otherwise a keyword search. */
    private fun queryFor(keyword: String): GoogleNewsQuery {
        val text = TopicKeywords.spaces.replace(keyword.lowercase(Locale.ROOT), " ").trim()
        val terms = TopicKeywords.topicTerms.values.flatten() + TopicKeywords.cryptoTerms
        // Multi-word terms are cut out of the text first
        var rest = text
        // Longest phrases go first so that a shorter phrase inside a longer one cannot break it
        // up.
        for (phrase in terms.filter { ' ' in it }.sortedByDescending { it.length }) {
            rest = rest.replace(phrase, " ")
        }
        fun isSingleWordTerm(word: String) = terms.any { ' ' !in it && TopicKeywords.matchesTerm(word, it) }
        val leftover = TopicKeywords.wordSeparators.split(rest)
            .filter { it.isNotEmpty() }
            .filter { it !in TopicKeywords.ignoredWords && !isSingleWordTerm(it) }
        // A match needs either a removed phrase or some single-word term, so a keyword made only
        // of ignored words stays a keyword search.
        val matchedTerm = rest != text ||
            TopicKeywords.wordSeparators.split(text).any { isSingleWordTerm(it) }
        if (leftover.isEmpty() && matchedTerm) {
            val words = TopicKeywords.wordSeparators.split(text).filter { it.isNotEmpty() }
            // Crypto terms are checked before topics and map to one fixed search term, chosen by
            // whether the edition language is he.
            if (TopicKeywords.cryptoTerms.any { TopicKeywords.mentionsTerm(text, words, it) }) {
                val bitcoin = if (NewsEditions.resolve(locale).language == "he") {
                    "\u05d1\u05d9\u05d8\u05e7\u05d5\u05d9\u05df"
                } else {
                    "bitcoin"
                }
                return GoogleNewsQuery.Keyword(bitcoin)
            }
            // The first topic in the map's iteration order that has a mentioned term wins.
            val topic = TopicKeywords.topicTerms.entries.firstOrNull { (_, topicTerms) ->
                topicTerms.any { TopicKeywords.mentionsTerm(text, words, it) }
            }
            if (topic != null) {
                return GoogleNewsQuery.Topic(topic.key)
            }
        }
        return GoogleNewsQuery.Keyword(keyword.trim())
    }
}
