package app.miri

import app.voice.TimestampedEntry
import app.voice.WeatherClient
import dev.dalmedor.app.AgentApplication
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherToolTest {
    /**
     * An Open-Meteo reply becomes the tool's answer: now, the next 12 hours and one line per day.
     * The weather host is fixed in WeatherClient, so the reply is put in the client's own ten-minute cache under
     * the exact query the tool sends; the tool then reads it as it reads a fresh answer.
     */
    @Test
    fun replyBecomesNowHoursAndDays() {
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        val tool = app.container.notificationHubRoutine.value as WeatherTool
        val client = WeatherTool::class.java.getDeclaredField("client").apply { isAccessible = true }.get(tool) as WeatherClient
        val query = "forecast?latitude=32.08&longitude=34.78&timezone=auto&forecast_days=2&wind_speed_unit=kmh" +
            "&current=temperature_2m,apparent_temperature,relative_humidity_2m,weather_code," +
            "wind_speed_10m,wind_direction_10m,wind_gusts_10m,uv_index,precipitation" +
            "&hourly=temperature_2m,weather_code,precipitation,precipitation_probability," +
            "wind_speed_10m,wind_gusts_10m,uv_index&daily=sunrise,sunset"
        val start = LocalDateTime.parse("2025-03-01T00:00")
        val times = (0 until 48).map { start.plusHours(it.toLong()) }
        // Today the hour in °C (so 14..23 from 14:00), tomorrow 5..28; rain only at 16:00 and 17:00 today.
        val temps = times.map { if (it.dayOfMonth == 1) it.hour else 5 + it.hour }
        val rain = times.map { if (it.dayOfMonth == 1 && it.hour in 16..17) 0.4 else 0.0 }
        val reply = """{"timezone":"Asia/Jerusalem",
            "current":{"time":"2025-03-01T14:15","temperature_2m":19.6,"apparent_temperature":18.2,"weather_code":0,
              "relative_humidity_2m":55,"wind_speed_10m":12.4,"wind_direction_10m":350,"wind_gusts_10m":20,"uv_index":4.2},
            "hourly":{"time":[${times.joinToString(",") { "\"$it\"" }}],
              "temperature_2m":[${temps.joinToString(",")}],"weather_code":[${times.joinToString(",") { "0" }}],
              "precipitation":[${rain.joinToString(",")}],"precipitation_probability":[${times.joinToString(",") { "5" }}],
              "wind_speed_10m":[${times.joinToString(",") { "10" }}],"wind_gusts_10m":[${times.joinToString(",") { "15" }}],
              "uv_index":[${times.joinToString(",") { "3" }}]},
            "daily":{"sunrise":["2025-03-01T05:58","2025-03-02T05:57"],"sunset":["2025-03-01T17:35","2025-03-02T17:36"]}}"""
        @Suppress("UNCHECKED_CAST")
        val cache = WeatherClient::class.java.getDeclaredField("forecastCache").apply { isAccessible = true }
            .get(client) as MutableMap<String, TimestampedEntry>
        cache[query] = TimestampedEntry(reply, System.currentTimeMillis() + 60_000)
        tool.attachFile(File(app.filesDir, "run"), "run-1")

        val result = runBlocking {
            tool.replyTo("call-1", "miri_weather", JsonObject(mapOf(
                "latitude" to JsonPrimitive(32.08), "longitude" to JsonPrimitive(34.78),
                "place" to JsonPrimitive("Tel Aviv"), "days" to JsonPrimitive(2),
            )))
        }

        assertTrue(result.text, result.success)
        val answer = Json.parseToJsonElement(result.text).jsonObject
        assertEquals("Tel Aviv", answer["place"]!!.jsonPrimitive.content)
        val now = answer["now"]!!.jsonObject
        assertEquals("14:15", now["time"]!!.jsonPrimitive.content)
        assertEquals(20, now["temp"]!!.jsonPrimitive.int)
        assertEquals("N", now["wind_from"]!!.jsonPrimitive.content)
        val hours = answer["hours"]!!.jsonArray.map { it.jsonPrimitive.content }
        assertEquals(12, hours.size)
        assertTrue(hours.first(), hours.first().startsWith("15:00 "))
        assertTrue(hours[1], hours[1].contains("0.4 mm"))
        val days = answer["days"]!!.jsonArray.map { it.jsonObject }
        assertEquals(2, days.size)
        val today = days[0]
        assertEquals("14:00", today["from"]!!.jsonPrimitive.content)
        assertEquals(14, today["low"]!!.jsonPrimitive.int)
        assertEquals(23, today["high"]!!.jsonPrimitive.int)
        assertEquals("16:00-18:00", today["rain_hours"]!!.jsonPrimitive.content)
        assertEquals("05:58", today["sunrise"]!!.jsonPrimitive.content)
        assertEquals(28, days[1]["high"]!!.jsonPrimitive.int)
        assertEquals(5, days[1]["low"]!!.jsonPrimitive.int)
    }
}
