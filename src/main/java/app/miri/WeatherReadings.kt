package app.miri

import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/*
 * Readers and formats miri_weather (WeatherTool) uses on Open-Meteo's JSON, over the shared ones in
 * ForecastParser.
 */

/** "HH:mm", 24-hour clock. */
internal val timeFormat: DateTimeFormatter get() = app.voice.ForecastParser.timeFormatter

/** "EEE yyyy-MM-dd" in English. */
internal val dateFormat: DateTimeFormatter get() = app.voice.ForecastParser.dateFormatter

/** The eight compass points clockwise from north. */
internal val compassPoints: List<String> get() = app.voice.ForecastParser.compassPoints

/** A short English phrase for a WMO weather code; null for null or an unknown code. */
internal fun describeWeatherCode(code: Int?): String? = app.voice.ForecastParser.weatherCodeToText(code)

/** The number under [key]; null when missing, JSON null or not numeric. */
internal fun findDouble(key: String, json: JsonObject): Double? =
    (json[key] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()

/** The values of [key] that read as numbers, in slot order (may be shorter than [slots]). */
internal fun collectValues(key: String, slots: List<HourlyForecast>): List<Double> =
    slots.mapNotNull { it.readDouble(key) }

/** The time part ("07:12") of the first entry under [key] ("2025-03-01T07:12"); null when absent. */
internal fun extractTime(key: String, json: JsonObject?): String? {
    val first = (json?.get(key) as? JsonArray)?.firstOrNull() as? JsonPrimitive ?: return null
    val content = first.contentOrNull ?: return null
    return content.substringAfter('T', content)
}
