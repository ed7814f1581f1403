package app.miri.forecast

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * One hourly row of an Open-Meteo answer as miri_weather reads it: its local time and the raw
 * value of each hourly series at that hour (null where the series is missing).
 */
data class HourlyForecast(val time: java.time.LocalDateTime, val values: Map<String, JsonElement?>) {
    /** The value of [key] as a number; null when missing, JSON null or not numeric. */
    fun readDouble(key: String): Double? = (values[key] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
}
