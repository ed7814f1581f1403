package app.ui

import android.content.res.Resources
import app.talvalix.text.ChatMessage

// Kotlin-side names of the weather card's values (WeatherUi.kt reads the report as WeatherReport).

val WeatherCardData.location: String get() = place

val WeatherCardData.current: CurrentWeather get() = now

val CurrentWeather.temperature: Int? get() = temp

val CurrentWeather.windSpeed: Int? get() = windKmh

val CurrentWeather.windDirection: String? get() = windFrom

/** The weather reports carried by tool messages, keyed by message id. */
@Suppress("UNCHECKED_CAST")
fun parseWeatherReports(messages: List<ChatMessage>): Map<String, WeatherCardData> =
    WeatherScreens.parseToolMessages(messages) as Map<String, WeatherCardData>

/** The text of a resource reference: a plural when a quantity is set, its arguments resolved first. */
fun ResText.resolve(resources: Resources): String {
    val values = args.map { if (it is ResText) it.resolve(resources) else it }.toTypedArray()
    val count = quantity
    return if (count != null) resources.getQuantityString(id, count, *values) else resources.getString(id, *values)
}
