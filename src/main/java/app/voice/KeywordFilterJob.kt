/*
 * Builds the news part of a daily briefing. Headlines are fetched on the IO dispatcher unless news
 * and custom topics are both off. Headlines that mention excluded topics are then removed, the
 * section status is reported, and the filtered sections are returned with the fetch's completeness
 * flag.
 */
package app.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class KeywordFilterJob(
    private val settings: DailyBriefingConfig,
    private val runtime: Locale,
    private val callback: ConcurrentHashMap<*, *>,
    private val callback2: (SectionType, Any?) -> Unit,
    /** The Google News address; the "news_url" setting points it elsewhere. */
    private val newsHost: String = "https://news.google.com",
) {

    suspend fun run(): NewsRead {
        // With news off and no custom topics, nothing is fetched and the section is reported as
        // not included.
        val usedFallback = !settings.includeNews && settings.customTopics.isBlank()
        val fetched = if (usedFallback) {
            NewsRead(emptyList(), false)
        } else {
            val startedAt = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                NewsFetchJob(
                    settings.customTopics,
                    runtime,
                    settings.includeNews,
                    HttpFetcher::defaultGet,
                    startedAt,
                    newsHost
                ).run()
            }
        }
        var sections: List<NewsSection> = fetched.sections
        // Excluded topics may be separated by commas, semicolons or newlines, so "sports; ,
        // crypto" yields the filters sports and crypto once parts are trimmed and blank ones
        // dropped.
        val excludedWords = settings.excludeTopics.split(',', ';', '\n')
        val filters = ArrayList<String>()
        for (word in excludedWords) {
            val trimmed = word.trim()
            if (trimmed.length > 0) {
                filters.add(trimmed)
            }
        }
        // Drop headlines mentioning any excluded topic, and sections left empty
        if (filters.isNotEmpty()) {
            val filteredSections = ArrayList<NewsSection>()
            for (section in sections) {
                val headlines = ArrayList<String>()
                for (headline in section.headlines) {
                    // Matching is a case-insensitive substring test, so the filter "art" also
                    // removes a headline containing "Startup".
                    if (filters.none { headline.contains(it, true) }) {
                        headlines.add(headline)
                    }
                }
                if (headlines.isNotEmpty()) {
                    // Links are keyed by headline text, so only the links of surviving headlines
                    // are kept.
                    val links = section.links.filterKeys { headlines.contains(it) }
                    filteredSections.add(section.copy(headlines = headlines, links = links))
                }
            }
            sections = filteredSections
        }
        BriefingCollector.reportStatus(
            callback,
            callback2,
            BriefingSection.NEWS,
            !usedFallback,
            sections.sumOf { it.headlines.size },
            true,
            fetched.complete
        )
        return NewsRead(sections, fetched.failed)
    }
}
