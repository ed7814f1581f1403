/*
 * Answers the miri_weather tool call by checking the arguments and picking a place from the given
 * coordinates or from the resolver. It then fetches an Open-Meteo forecast through the client and
 * condenses the JSON into a reading for now, up to twelve hour lines and one summary per day. A
 * run flag guarded by lock is set by attachFile and cleared by reset. executeTool checks that flag
 * before the request and again after the fetch, so a run stopped while the forecast loads throws
 * instead of returning. replyTo and readSnapshot both delegate to executeTool, and in a voice
 * conversation the summary is wrapped with instructions and status fields.
 */
package app.miri

import app.agent.AgentRuntime
import app.agent2.AgentException
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import app.voice.PlaceResolver
import app.voice.WeatherClient
import java.io.File
import java.time.LocalDateTime
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The miri_weather tool: current weather and forecast from Open-Meteo. */
class WeatherTool(
    graph: AgentRuntime,
    private val weatherPlace: PlaceResolver,
    private val client: WeatherClient,
) : WorkspaceGateway {

    // True when the forecast card is on the user's screen in a voice conversation.
    private val inVoice: () -> Boolean = { graph.isVoiceActive() }

    override fun listEntries(): List<ToolDefinition> = listOf(DEFINITION)

    override fun isAllowed(toolName: String, arguments: JsonObject): Boolean = false

    /**
     * Sets the run flag under lock; a blank runId fails the require before the flag changes, so
     * the flag keeps its previous value.
     */
    override fun attachFile(workspace: File, runId: String) {
        synchronized(lock) {
            require(runId.isNotBlank())
            running = true
        }
    }

    /**
     * Clearing the flag makes any executeTool call throw at its next checkRunning, including a
     * call that is suspended in the fetch.
     */
    override fun reset() {
        synchronized(lock) { running = false }
    }

    override fun getName(): String? = null

    override fun isEnabled(): Boolean = false

    override fun hasEntry(name: String): Boolean = false

    /**
     * Restoring only clears the run flag, so attachFile must be called again before executeTool
     * can succeed.
     */
    suspend fun restore() {
        reset()
    }

    override suspend fun replyTo(
        callId: String,
        toolName: String,
        arguments: JsonObject,
    ): ToolResult = executeTool(toolName, arguments)

    /**
     * Throws IllegalStateException with "Run stopped" unless attachFile has set the flag and reset
     * has not cleared it since.
     */
    fun checkRunning() {
        synchronized(lock) { check(running) { "Run stopped" } }
    }

    override suspend fun readSnapshot(toolName: String, arguments: JsonObject): Any? = executeTool(toolName, arguments)

    /**
     * Arguments are read as strings first, so "3", 3 and 3.0 all work as numbers, and blank or
     * non-primitive values count as missing. Bad arguments raise IllegalArgumentException, while
     * an unknown tool name raises AgentException.
     */
    suspend fun executeTool(toolName: String, arguments: JsonObject): ToolResult {
        checkRunning()
        if (toolName != "miri_weather") {
            throw AgentException("weather_unsupported", "Unknown tool")
        }
        val requestedLatitude = double("latitude", arguments)
        val requestedLongitude = double("longitude", arguments)
        // Exactly one coordinate is rejected; with neither, the place comes from the resolver.
        if ((requestedLatitude == null) != (requestedLongitude == null)) {
            throw IllegalArgumentException("Give both latitude and longitude, or neither")
        }
        // The forecast covers days, today counting as one.
        val coverageDays = string("days", arguments)?.let {
            // A fractional value is truncated, so "2.7" gives 2 days, and "abc" throws; a missing
            // days argument gives the default of 3.
            it.toDoubleOrNull()?.toInt() ?: throw IllegalArgumentException("days must be a number")
        } ?: 3
        // The range 1..<15 admits 1 through 14, matching the bounds in DEFINITION.
        if (coverageDays !in 1..<15) throw IllegalArgumentException("days must be 1 to 14")

        val place = if (requestedLatitude != null && requestedLongitude != null) {
            if (requestedLatitude !in -90.0..90.0 || requestedLongitude !in -180.0..180.0) {
                throw IllegalArgumentException("Coordinates out of range")
            }
            // Without a place name, the label is the coordinates to two decimals in US format, so
            // 48.8566, 2.3522 gives "48.86, 2.35".
            MiriPlace(
                requestedLatitude,
                requestedLongitude,
                string("place", arguments)
                    ?: "%.2f, %.2f".format(Locale.US, requestedLatitude, requestedLongitude),
            )
        } else {
            // The place string is passed on as given, or as null when it is absent or blank.
            weatherPlace.resolveArea(string("place", arguments))
        }
        // At least two days are asked for, so the next 12 hours reach past midnight.
        val response = client.fetchForecast(
            "forecast?latitude=${"%.2f".format(Locale.US, place.latitude)}" +
                "&longitude=${"%.2f".format(Locale.US, place.longitude)}" +
                "&timezone=auto&forecast_days=${maxOf(coverageDays, 2)}&wind_speed_unit=kmh" +
                "&current=temperature_2m,apparent_temperature,relative_humidity_2m,weather_code," +
                "wind_speed_10m,wind_direction_10m,wind_gusts_10m,uv_index,precipitation" +
                "&hourly=temperature_2m,weather_code,precipitation,precipitation_probability," +
                "wind_speed_10m,wind_gusts_10m,uv_index" +
                "&daily=sunrise,sunset",
        )
        // The fetch suspends, so a reset during it makes this second check throw and the response
        // is discarded.
        checkRunning()

        val forecast = Json.parseToJsonElement(response).jsonObject
        val placeLabel = place.label
        // An error body from the service has error set to true, and its reason goes into the
        // message (it reads null if the reason is absent).
        if (forecast["error"]?.jsonPrimitive?.booleanOrNull == true) {
            throw IllegalArgumentException(
                "The weather service refused: ${forecast["reason"]?.jsonPrimitive?.contentOrNull}",
            )
        }
        // getValue throws NoSuchElementException if current or hourly is missing from the
        // response.
        val current = forecast.getValue("current").jsonObject
        val hourly = forecast.getValue("hourly").jsonObject
        // With timezone=auto these times and current.time are on the place's local clock, so they
        // compare directly with now.
        val times = hourly.getValue("time").jsonArray.map { LocalDateTime.parse(it.jsonPrimitive.content) }
        if (times.isEmpty()) {
            throw IllegalArgumentException("The weather service returned no forecast for this place")
        }
        // These keys match the hourly list in the request URL, so a key added here must be
        // requested there too.
        val series = HOURLY_KEYS.split(',')
        // Index i of every hourly array belongs to times[i]; a missing series or a short array
        // gives null for that hour.
        val hours = times.mapIndexed { index, time ->
            HourlyForecast(
                time,
                // The given row reads its values as the Java-side JSON values.
                series.associateWithTo(LinkedHashMap()) { key -> json.JsonBridge.fromReal(hourly[key]?.jsonArray?.getOrNull(index)) },
            )
        }
        // Hours from the start of the current hour on.
        val now = LocalDateTime.parse(current.getValue("time").jsonPrimitive.content)
        // With now at 14:15, hourStart is 14:00, so upcoming keeps the 14:00 slot and every later
        // one.
        val hourStart = now.withMinute(0)
        val upcoming = hours.filter { !it.timestamp.isBefore(hourStart) }
        val nowLine = buildJsonObject {
            put("time", now.format(timeFormat))
            findDouble("temperature_2m", current)?.let { put("temp", it.roundToInt()) }
            findDouble("apparent_temperature", current)?.let { put("feels_like", it.roundToInt()) }
            describeWeatherCode(findDouble("weather_code", current)?.toInt())?.let { put("sky", it) }
            findDouble("relative_humidity_2m", current)?.let { put("humidity", it.roundToInt()) }
            findDouble("wind_speed_10m", current)?.let { put("wind_kmh", it.roundToInt()) }
            findDouble("wind_gusts_10m", current)?.let { put("gust_kmh", it.roundToInt()) }
            findDouble("wind_direction_10m", current)?.let {
                // The double modulo folds negative bearings into 0..360, and adding 22.5 centres
                // each of eight 45-degree sectors. For 350, (350+22.5)/45 = 8.27, and index 8 % 8
                // gives 0. For 100, the result is 2.72, giving index 2.
                put("wind_from", compassPoints[(((it % 360.0 + 360.0) % 360.0 + 22.5) / 45).toInt() % 8])
            }
            findDouble("uv_index", current)?.let { put("uv", it.roundToInt()) }
            // The first upcoming slot is the current hour. Its rain is rounded to one decimal, so
            // 0.26 becomes 3 tenths, that is 0.3.
            upcoming.firstOrNull()?.readDouble("precipitation")?.let {
                put("rain_next_hour_mm", (it * 10).roundToInt() / 10.0)
            }
        }
        // The hour lines start after the current hour.
        val hoursLines = hours
            .filter { it.timestamp.isAfter(hourStart) }
            .take(12)
            .map { hour ->
                buildString {
                    // Each line holds the hour plus only the values present; with now at 14:15 the
                    // twelve lines cover 15:00 through 02:00.
                    append(hour.timestamp.format(timeFormat))
                    hour.readDouble("temperature_2m")?.let { append(' ').append(it.roundToInt()).append('°') }
                    describeWeatherCode(hour.readDouble("weather_code")?.toInt())?.let { append(' ').append(it) }
                    // Hourly rain under 0.1 mm is left out, and shown amounts are rounded to one
                    // decimal.
                    hour.readDouble("precipitation")?.let { if (it >= 0.1) append(", ").append((it * 10).roundToInt() / 10.0).append(" mm") }
                    // Rain chances below 10% are left out.
                    hour.readDouble("precipitation_probability")?.let { if (it >= 10) append(", ").append(it.roundToInt()).append("% rain") }
                }
            }

        // daily may be absent, in which case it is passed to extractTime as null.
        val daily = forecast["daily"]?.jsonObject
        val startDay = now.toLocalDate()
        // Offset 0 is today counted from the current hour, so its low, high and rain cover only
        // the rest of the day. Days with no remaining slots drop out.
        val dayLines = (0 until coverageDays).mapNotNull { offset ->
            val day = startDay.plusDays(offset.toLong())
            val slots = upcoming.filter { it.timestamp.toLocalDate() == day }
            if (slots.isEmpty()) return@mapNotNull null // This day has no data left.
            val temperatures = collectValues("temperature_2m", slots)
            // The sky is judged on hours 06 to 17; if none of those remain, for example today
            // after 18:00, all remaining slots are used.
            val dayLight = slots.filter { it.timestamp.hour in 6..17 }.ifEmpty { slots }
            // The most frequent daytime sky.
            val sky = dayLight.mapNotNull {
                describeWeatherCode(it.readDouble("weather_code")?.toInt())
            }.groupingBy { it }.eachCount().entries.maxByOrNull { it.value }?.key
            buildJsonObject {
                put("date", day.format(dateFormat))
                // Only today gets from, the first hour its summary covers, since it may start
                // mid-day.
                if (offset == 0) put("from", slots.first().timestamp.format(timeFormat))
                temperatures.minOrNull()?.let { put("low", it.roundToInt()) }
                temperatures.maxOrNull()?.let { put("high", it.roundToInt()) }
                sky?.let { put("sky", it) }
                // This is the day's total rain, rounded to one decimal like the other amounts.
                put("rain_mm", (collectValues("precipitation", slots).sum() * 10).roundToInt() / 10.0)
                // Wet hours (0.1 mm or more) are merged while each one starts where the previous
                // span ends, which relies on slots being in time order. Wet hours at 14:00, 15:00
                // and 17:00 give the spans 14:00-16:00 and 17:00-18:00.
                slots.filter { (it.readDouble("precipitation") ?: 0.0) >= 0.1 }
                    .fold(mutableListOf<Pair<LocalDateTime, LocalDateTime>>()) { spans, hour ->
                        val last = spans.lastOrNull()
                        if (last != null && last.second == hour.timestamp) {
                            spans[spans.lastIndex] = last.first to hour.timestamp.plusHours(1)
                        } else {
                            spans += hour.timestamp to hour.timestamp.plusHours(1)
                        }
                        spans
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ") { "${it.first.format(timeFormat)}-${it.second.format(timeFormat)}" }
                    ?.let { put("rain_hours", it) }
                // These are maxima over the day's remaining slots; a series with no values leaves
                // its key out.
                collectValues("precipitation_probability", slots).maxOrNull()?.let { put("rain_chance", it.roundToInt()) }
                collectValues("wind_speed_10m", slots).maxOrNull()?.let { put("wind_max_kmh", it.roundToInt()) }
                collectValues("wind_gusts_10m", slots).maxOrNull()?.let { put("gust_max_kmh", it.roundToInt()) }
                collectValues("uv_index", slots).maxOrNull()?.let { put("uv_max", it.roundToInt()) }
                // Sunrise and sunset are given for today only, as the tool description states.
                if (offset == 0) {
                    extractTime("sunrise", daily)?.let { put("sunrise", it) }
                    extractTime("sunset", daily)?.let { put("sunset", it) }
                }
            }
        }

        // The hours key is left out when no later hour exists, while days is always present, even
        // if empty.
        val result = buildJsonObject {
            put("place", placeLabel)
            forecast["timezone"]?.jsonPrimitive?.contentOrNull?.let { put("timezone", it) }
            put("now", nowLine)
            if (hoursLines.isNotEmpty()) put("hours", JsonArray(hoursLines.map { JsonPrimitive(it) }))
            put("days", JsonArray(dayLines))
            put("units", "°C, km/h, mm")
            put("source", "Open-Meteo")
        }
        // Outside voice the forecast goes back as it is.
        if (!inVoice()) {
            return ToolResult(result.toString(), null, true, emptyList<Any?>())
        }
        // The instruction and status keys come first, then every key of result; no names are
        // shared, so nothing is overwritten.
        return ToolResult(
            buildJsonObject {
                // The card is already on screen; the reply must not repeat it.
                put(
                    "voice",
                    "Voice: the full forecast is on the user's screen and in the chat " +
                        "as a card. Your whole reply is one short sentence that answers " +
                        "what the user asked and says the full forecast is on the screen; " +
                        "do not read the forecast out, list it or write it into the chat.",
                )
                put("state", "COMPLETED")
                put("summary", "The forecast for ${place.label} is shown on Miri's screen")
                result.forEach { (key, value) -> put(key, value) }
            }.toString(), null, true, emptyList<Any?>(),
        )
    }

    /**
     * Every read and write of running goes through this lock.
     */
    private val lock = Any()
    private var running = false

    companion object {
        /**
         * These keys are also split into the per-hour map keys in executeTool, so their order here
         * is the order of each hour's map.
         */
        private const val HOURLY_KEYS =
            "temperature_2m,weather_code,precipitation,precipitation_probability," +
                "wind_speed_10m,wind_gusts_10m,uv_index"

        val ALLOWED_KEYS = setOf("place", "now", "hours", "days", "units")

        /**
         * An absent or blank value gives null, and text that is not a number throws
         * IllegalArgumentException naming the key, such as "latitude must be a number".
         */
        fun double(key: String, arguments: JsonObject): Double? {
            val text = string(key, arguments) ?: return null
            return requireNotNull(text.toDoubleOrNull()) { "$key must be a number" }
        }

        /**
         * Only primitives count: objects, arrays and JSON null give null, and surrounding spaces
         * are trimmed.
         */
        fun string(key: String, arguments: JsonObject): String? =
            (arguments[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotBlank() }

        /**
         * This is the argument schema sent with the tool; executeTool checks the days bounds and
         * the coordinate pairing itself rather than relying on it.
         */
        @JvmField val DEFINITION = ToolDefinition(
            "miri_weather",
                "Current weather and forecast for a place: now, the next 12 hours " +
                    "hour by hour and up to 14 days, with rain and its chance, wind, " +
                    "UV and today's sunrise and sunset. Use it for every weather " +
                    "question instead of web search. Answer what was asked from the " +
                    "data (whether to take an umbrella or a jacket, when rain starts, " +
                    "the best hours to go out), not a list of numbers. Times are the " +
                    "place's local time. The chat shows the forecast as a card beside " +
                    "your answer; in voice, when the result says the card is on the " +
                    "screen, answer in one short sentence and say the full forecast is " +
                    "there. Changes nothing on the phone.",
            buildJsonObject {
                put("type", "object")
                put("additionalProperties", false)
                put("properties", buildJsonObject {
                    put("place", buildJsonObject {
                        put("type", "string")
                        put(
                            "description",
                            "\"here\" (the default) for where the phone is, " +
                                "\"memory:<key>\" for a saved address such as " +
                                "memory:home, or a city or address.",
                        )
                    })
                    put("days", buildJsonObject {
                        put("type", "integer")
                        put("minimum", 1)
                        put("maximum", 14)
                        put(
                            "description",
                            "Days to cover, today counting as 1: 2 is today and " +
                                "tomorrow (default 3).",
                        )
                    })
                    // latitude and longitude must be given together, which executeTool enforces.
                    put("latitude", buildJsonObject {
                        put("type", "number")
                        put("description", "Only when the place is not found by name.")
                    })
                    put("longitude", buildJsonObject { put("type", "number") })
                    put("whole_request", buildJsonObject {
                        put("type", "boolean")
                        put(
                            "description",
                            "Voice conversation only: true when this forecast alone " +
                                "is everything the user asked for now. The phone then " +
                                "tells the user itself and ends your turn without " +
                                "your reply.",
                        )
                    })
                })
            },
        )
    }
}
