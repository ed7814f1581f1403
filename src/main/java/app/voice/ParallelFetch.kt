/*
 * Loads the weather brief, report and keyword result for the daily briefing concurrently as three
 * children of the caller's scope, all writing status into the same cache and fallback.
 */
package app.voice

import android.app.Application
import app.tasks.AgentRuntime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelFetch(
    private val settings: DailyBriefingConfig,
    private val application: Application,
    private val session: AgentRuntime,
    private val forceRefresh: Boolean,
    private val cache: ConcurrentHashMap<SectionType, Any>,
    private val fallback: (SectionType, Any?) -> Unit,
    private val locale: Locale,
) {

    suspend fun run(scope: CoroutineScope): Triple<WeatherBrief?, app.agent.EmailRead?, NewsRead> {
        val weather = scope.async {
            WeatherLoader(settings, application, session, forceRefresh, cache, fallback).load()
        }
        val report = scope.async {
            ReportFetchJob(settings, session, cache, fallback).run()
        }
        val keyword = scope.async {
            KeywordFilterJob(settings, locale, cache, fallback).run()
        }
        // Awaited in fixed order, so the triple is ready only when the slowest child finishes; an
        // exception from any child is rethrown by its await.
        val weatherResult = weather.await()
        val reportResult = report.await()
        val keywordResult = keyword.await()
        return Triple(weatherResult, reportResult, keywordResult)
    }
}
