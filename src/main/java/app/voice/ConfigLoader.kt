/*
 * Fetches weather for the briefing by delegating to BriefingBuilder2.fetchWeather with the
 * application, runtime and flag.
 */
package app.voice

import android.app.Application
import app.tasks.AgentRuntime

class ConfigLoader(
    private val callback: Application,
    private val visitor: AgentRuntime,
    private val timeout: Boolean
) {

    suspend fun run(): WeatherBrief? {
        return BriefingBuilder2.fetchWeather(callback, visitor, timeout)
    }
}
