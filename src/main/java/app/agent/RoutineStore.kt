package app.agent

import android.content.Context
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions
import app.talvalix.text.PlaceEventType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The saved automations, kept as one JSON array in the app's preferences. */
class RoutineStore(context: Context) {
    private val prefs = (context.applicationContext ?: context).getSharedPreferences("miri_routines", 0)
    private val lock = Any()
    private var unreadable: List<JsonElement> = emptyList()

    fun all(): List<ConnectionInfo> = synchronized(lock) { load() }

    fun findRoutine(id: String): ConnectionInfo? = all().firstOrNull { it.id == id }

    /** Adds the routine, or replaces the one with its id. */
    fun save(routine: ConnectionInfo) = synchronized(lock) {
        write(load().filter { it.id != routine.id } + routine)
    }

    /** Deletes by id; false when no such routine exists. */
    fun delete(id: String): Boolean = synchronized(lock) {
        val list = load()
        val rest = list.filter { it.id != id }
        if (rest.size == list.size) return false
        write(rest)
        true
    }

    /** Switches a routine on or off; null when no such routine exists. */
    fun setEnabled(id: String, enabled: Boolean): ConnectionInfo? = update(id) { it.copy(enabled = enabled) }

    fun setLastRun(id: String, at: Long): ConnectionInfo? = update(id) { it.copy(lastRunAt = at) }

    private fun update(id: String, change: (ConnectionInfo) -> ConnectionInfo): ConnectionInfo? = synchronized(lock) {
        val list = load()
        val old = list.firstOrNull { it.id == id } ?: return null
        val new = change(old)
        write(list.map { if (it.id == id) new else it })
        new
    }

    private fun load(): List<ConnectionInfo> {
        unreadable = emptyList()
        val text = prefs.getString(KEY, null) ?: return emptyList()
        return runCatching {
            val kept = ArrayList<JsonElement>()
            val list = Json.parseToJsonElement(text).jsonArray.mapNotNull { e ->
                runCatching { decode(e.jsonObject) }.getOrElse { kept += e; null }
            }
            unreadable = kept
            list
        }.getOrDefault(emptyList())
    }

    private fun write(list: List<ConnectionInfo>) {
        prefs.edit().putString(KEY, JsonArray(list.map { encode(it) } + unreadable).toString()).apply()
    }

    private fun encode(r: ConnectionInfo): JsonObject {
        val map = LinkedHashMap<String, JsonElement>()
        map["id"] = JsonPrimitive(r.id)
        map["name"] = JsonPrimitive(r.name)
        map["trigger"] = JsonPrimitive(r.trigger.name)
        map["instruction"] = JsonPrimitive(r.instruction)
        map["at"] = JsonPrimitive(r.at)
        map["daysOfWeek"] = JsonArray(r.daysOfWeek.map { JsonPrimitive(it) })
        map["lat"] = JsonPrimitive(r.lat)
        map["lon"] = JsonPrimitive(r.lon)
        map["radiusMeters"] = JsonPrimitive(r.radiusMeters)
        map["placeLabel"] = JsonPrimitive(r.placeLabel)
        map["placeAddress"] = JsonPrimitive(r.placeAddress)
        map["once"] = JsonPrimitive(r.once)
        map["eventAt"] = JsonPrimitive(r.eventAt)
        map["speak"] = JsonPrimitive(r.speak)
        map["remind"] = JsonPrimitive(r.remind)
        map["sends"] = r.sends?.let {
            JsonObject(mapOf("app" to JsonPrimitive(it.app), "name" to JsonPrimitive(it.name),
                "phone" to JsonPrimitive(it.phone), "message" to JsonPrimitive(it.message)))
        } ?: JsonNull
        map["enabled"] = JsonPrimitive(r.enabled)
        map["lastRunAt"] = JsonPrimitive(r.lastRunAt)
        return JsonObject(map)
    }

    private fun decode(o: JsonObject): ConnectionInfo {
        fun s(k: String) = (o[k] as? JsonPrimitive)?.contentOrNull
        fun p(k: String) = o[k] as? JsonPrimitive
        val sends = (o["sends"] as? JsonObject)?.let {
            ConnectionOptions(it["app"]!!.jsonPrimitive.content, it["name"]!!.jsonPrimitive.content,
                it["phone"]!!.jsonPrimitive.content, it["message"]!!.jsonPrimitive.content)
        }
        return ConnectionInfo(
            id = s("id")!!,
            name = s("name") ?: "",
            trigger = PlaceEventType.valueOf(s("trigger")!!),
            instruction = s("instruction") ?: "",
            at = s("at"),
            daysOfWeek = (o["daysOfWeek"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }?.toSet() ?: emptySet(),
            lat = p("lat")?.doubleOrNull,
            lon = p("lon")?.doubleOrNull,
            radiusMeters = p("radiusMeters")?.intOrNull,
            placeLabel = s("placeLabel"),
            placeAddress = s("placeAddress"),
            once = p("once")?.booleanOrNull ?: false,
            eventAt = p("eventAt")?.longOrNull,
            speak = p("speak")?.booleanOrNull ?: false,
            remind = p("remind")?.booleanOrNull ?: false,
            sends = sends,
            enabled = p("enabled")?.booleanOrNull ?: true,
            lastRunAt = p("lastRunAt")?.longOrNull,
        )
    }

    private companion object {
        const val KEY = "routines"
    }
}
