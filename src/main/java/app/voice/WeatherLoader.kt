/*
 * Fetches the weather brief when the briefing config includes it, allowing the fetch five seconds,
 * and always reports the section's status to BriefingCollector before returning the brief or null.
 */
package app.voice

import android.app.Application
import androidx.core.content.ContextCompat
import app.tasks.AgentRuntime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withTimeoutOrNull

class WeatherLoader(
    private val config: DailyBriefingConfig,
    private val application: Application,
    private val client: AgentRuntime,
    private val force: Boolean,
    private val cache: ConcurrentHashMap<SectionType, Any>,
    private val fallback: (SectionType, Any?) -> Unit,
) {

    suspend fun load(): WeatherBrief? {
        val section = SectionType.WEATHER
        val fetched: WeatherBrief? = if (config.includeWeather) {
            withTimeoutOrNull(5000) {
                ConfigLoader(application, client, force).run()
            }
        } else {
            null
        }
        val enabled = config.includeWeather
        val loadedCount = if (fetched != null) 1 else 0
        // True when weather arrived or either fine or coarse location permission is granted; with
        // weather disabled and no permission, the report is enabled false, count 0, location
        // false, missing true.
        val locationAvailable = fetched != null
                || ContextCompat.checkSelfPermission(
            application,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
                || ContextCompat.checkSelfPermission(
            application,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0
        val missing = fetched == null
        BriefingCollector.reportStatus(cache, fallback, section, enabled, loadedCount, locationAvailable, missing)
        return fetched
    }
}
