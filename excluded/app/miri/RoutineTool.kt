/*
 * Exposes one agent tool, miri_routine, that turns text arguments into routines kept in a
 * RoutineStore and answers with a JSON report. executeTool checks that a run is active, execute
 * trims and filters the arguments and dispatches on mode, and each branch changes the store first
 * and then tells the scheduler through onRoutineSaved or onRoutineRemoved. A lock-guarded running
 * flag is shared state: saveFile sets it, reset and loadState clear it, and calls are refused
 * while it is false. createRoutine checks that flag again just before saving, because place
 * resolution suspends in between.
 */
package app.miri

import app.agent2.AgentException
import app.agent2.MiriScheduledSend
import app.agent2.Routine
import app.agent2.RoutineRules
import app.agent2.RoutineTrigger
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import app.miri.support.RoutineStore
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.time.ZoneId

/**
 * The agent-facing routine tool: creates, lists, enables, disables and deletes
 * automations, and reports the phone's current area.
 */
class RoutineTool(
    private val store: RoutineStore,
    /** Called with a routine that was saved or enabled. */
    private val onRoutineSaved: (Routine) -> Unit,
    /** Called with the id of a routine that was deleted or disabled. */
    private val onRoutineRemoved: (String) -> Unit,
    private val placeResolver: suspend (String) -> MiriPlace?,
    /** Whether place triggers can actually fire (background location granted). */
    private val placeTriggersReady: () -> Boolean,
    /** The phone's current street address. */
    private val currentArea: suspend () -> String,
    /** Whether this device lets apps schedule exact alarms. */
    private val exactTiming: () -> Boolean,
    /**
     * Offers the settings screen where the user may allow exact timing, and
     * whether it could be opened.
     */
    private val offerExactTiming: suspend () -> Boolean,
    /** The phone's current time. */
    private val clock: () -> Long,
    /** Whether the named person is a saved contact (name and phone agree). */
    private val recipientExists: (name: String, phone: String) -> Boolean,
    /** Whether this version can send a text message at all. */
    private val smsAvailable: Boolean,
    /** Whether this call arrives from a routine that is running now. */
    private val unattended: () -> Boolean,
    /** Whether the user has answered a choice question in this chat. */
    private val choiceAnswered: () -> Boolean,
) : WorkspaceGateway {

    /** Marks a run as started; routine calls are refused outside one. */
    override fun saveFile(workspace: File, runId: String) {
        // The workspace file is not used; only a non-blank runId is needed to open the gate.
        synchronized(lock) {
            // A blank runId throws IllegalArgumentException before the flag changes, so the gate
            // stays as it was.
            require(!runId.isBlank())
            running = true
        }
    }
    /**
     * Clearing the flag makes every later executeTool call fail with "Run stopped" until saveFile
     * is called again.
     */
    override fun reset() = synchronized(lock) { running = false }

    /**
     * Guards running, so that saveFile, reset and checkRunning never interleave on it.
     */
    private val lock = Any()
    /**
     * Starts false, so no routine call is accepted before the first saveFile.
     */
    private var running = false

    /**
     * Throws IllegalStateException("Run stopped") when no run is active; called when a tool call
     * arrives and again right before createRoutine saves.
     */
    private fun checkRunning() = synchronized(lock) {
        check(running) { "Run stopped" }
    }

    companion object {

        /**
         * Every parameter is typed as a string, including the flags and the radius, which matches
         * execute rejecting any non-text argument. Only mode is required by the schema; the
         * per-mode requirements are enforced in code through required and the create checks.
         */
        private val definition = ToolDefinition(
            name = "miri_routine",
            description = "Save, list, change or delete automations, things the user " +
                "wants to happen by themselves (\"every morning at 7 read me the " +
                "calendar\", \"when I connect to the car, navigate home\"). mode=create " +
                "needs name (a short title without the time), instruction (what to do " +
                "when it fires, in the user's language, not the request: \"read the " +
                "user today's calendar\") and trigger. time takes at (\"HH:MM\", 24-hour " +
                "local) and optional days (sun,mon,tue,wed,thu,fri,sat; omit for every " +
                "day); car_connected, car_disconnected and charging_started take no time. " +
                "arrived, left and stayed (after a short stay, not passing by) watch " +
                "place: \"here\" only when the user is there now (never for \"the " +
                "nearest\"), memory:home or memory:work for a saved address, or a street " +
                "address; radius_meters defaults to 150 (minimum 100). mode=area gives " +
                "the phone's street and city; for \"the nearest\" branch, pick the " +
                "city's branch closest to that street, and ask which only when several " +
                "are equally plausible. The result gives the address the place resolved " +
                "to and its distance: if it is not the intended place, delete the " +
                "routine and try a fuller address. A place routine needs \"Allow all " +
                "the time\" location; the result says when it is missing. once=true " +
                "removes it after it runs: for a single errand unless the user wants it " +
                "every time, and for doing or telling something later (\"in an hour " +
                "read me my messages\"): a time routine with at from the phone's local " +
                "time, not a timer, which only rings. It reports in a notification with " +
                "a sound; speak=true says the result aloud in a voice conversation " +
                "instead. speak is required unless remind=true or a message is sent. " +
                "When the result is something to hear or read (the calendar, the " +
                "weather, news, a summary), the user chooses the manner on a card: ask " +
                "with miri_choice (aloud, or only in a notification) and create only " +
                "after their answer, with speak as they chose; speak=true is refused " +
                "until they have answered it in this chat, whatever the request's words. " +
                "When there is nothing to hear or read " +
                "(it only opens or does something), pass speak=false. A " +
                "reminder at a time goes to the calendar (miri_reminder_create); one on another trigger, or without the " +
                "calendar, takes remind=true, with instruction the exact words to tell " +
                "the user (\"Buy milk\"). To send a message later: find the contact " +
                "with miri_contacts_search, read back the exact recipient, text and " +
                "time and get approval, then create a once=true time routine with " +
                "send_app (whatsapp or sms), send_name and send_phone exactly as the " +
                "contact result gave them, and send_message, the approved text. " +
                "Passing them asserts that approval; the phone sends exactly that, " +
                "once, with no turn of yours, and a changed recipient, text or time " +
                "needs renewed approval and a new routine (delete the old). WhatsApp " +
                "cannot send while the phone is locked (the user is notified to send " +
                "it), and a message more than five minutes late is not sent. " +
                "mode=list gives the " +
                "routines with their ids, which delete, enable and disable take.",
            parameters = buildJsonObject {
                put("type", "object")
                // The schema forbids unknown keys; execute itself only reads the keys it names and
                // ignores any others.
                put("additionalProperties", false)
                putJsonObject("properties") {
                    putJsonObject("mode") {
                        put("type", "string")
                        // These values match the branches in execute; any other value reaches its
                        // error branch.
                        put("enum", textArray("create", "list", "delete", "enable", "disable", "area"))
                    }
                    putJsonObject("name") {
                        put("type", "string")
                        put("maxLength", MAX_NAME)
                    }
                    putJsonObject("instruction") {
                        put("type", "string")
                        put("maxLength", MAX_INSTRUCTION)
                    }
                    putJsonObject("trigger") {
                        put("type", "string")
                        put(
                            "enum",
                            textArray(
                                "time", "car_connected", "car_disconnected",
                                "charging_started", "arrived", "left", "stayed",
                            ),
                        )
                    }
                    putJsonObject("at") {
                        put("type", "string")
                        // Five characters fits "HH:MM"; this tool stores the text unparsed as
                        // timeOfDay.
                        put("maxLength", 5)
                    }
                    putJsonObject("days") {
                        put("type", "string")
                        // All seven three-letter names with commas ("sun,mon,tue,wed,thu,fri,sat")
                        // take 27 characters, within this cap.
                        put("maxLength", 40)
                    }
                    putJsonObject("place") {
                        put("type", "string")
                        put("maxLength", MAX_SETTING)
                    }
                    putJsonObject("radius_meters") {
                        put("type", "string")
                        // Parsed with toIntOrNull, so a value such as "150m" is refused as an
                        // invalid radius.
                        put("maxLength", 5)
                    }
                    putJsonObject("once") {
                        put("type", "string")
                        // Boolean-like flags are sent as the texts "true" or "false" and read by
                        // readBoolean.
                        put("enum", textArray("true", "false"))
                    }
                    putJsonObject("speak") {
                        put("type", "string")
                        put("enum", textArray("true", "false"))
                    }
                    putJsonObject("remind") {
                        put("type", "string")
                        put("enum", textArray("true", "false"))
                    }
                    putJsonObject("send_app") {
                        put("type", "string")
                        put("enum", textArray("whatsapp", "sms"))
                    }
                    putJsonObject("send_name") {
                        put("type", "string")
                        put("maxLength", 120)
                    }
                    putJsonObject("send_phone") {
                        put("type", "string")
                        put("maxLength", 20)
                    }
                    putJsonObject("send_message") {
                        put("type", "string")
                        put("maxLength", 2_000)
                    }
                    // Only consulted when a resolved place lies more than 10 000 meters from the
                    // phone.
                    putJsonObject("far_ok") {
                        put("type", "string")
                        put("enum", textArray("true", "false"))
                    }
                    putJsonObject("routine") {
                        put("type", "string")
                        put("maxLength", MAX_ID)
                        put("description", "routine id from list or create")
                    }
                }
                // Mode is the only key the schema itself requires.
                put("required", JsonArray(listOf(JsonPrimitive("mode"))))
            },
        )

        /**
         * Schema length caps; the code does not check these lengths itself.
         */
        private const val MAX_NAME = 80
        private const val MAX_INSTRUCTION = 500
        private const val MAX_SETTING = 200
        private const val MAX_ID = 64

        /**
         * Wraps each string as a JsonPrimitive so it can be used as a JSON enum list.
         */
        private fun textArray(vararg values: String) = JsonArray(values.map { JsonPrimitive(it) })

        /**
         * Because execute drops blank values, a key sent as "  " counts as missing here and throws
         * "<key> is required".
         */
        private fun Map<String, String>.required(key: String): String =
            this[key] ?: throw IllegalArgumentException("$key is required")

        /**
         * Absent or "false" gives false and "true" gives true; any other text, such as "yes",
         * throws IllegalStateException.
         */
        private fun readBoolean(key: String, values: Map<String, String>): Boolean =
            when (values[key]) {
                null, "false" -> false
                "true" -> true
                else -> throw IllegalStateException("$key must be true or false")
            }
    }

    /**
     * The single tool this gateway offers, built once per instance.
     */
    private val definitions: List<ToolDefinition> = listOf(definition)

    override fun listEntries(): List<ToolDefinition> = definitions
    /**
     * Loading state stops the current run, so calls are refused until saveFile opens a new one.
     */
    override suspend fun loadState() = reset()
    /**
     * Counts only enabled routines: with five stored and three enabled this reads "Miri routines:
     * 3 active".
     */
    override fun currentId(): String =
        "Miri routines: ${store.list().count { it.enabled }} active"
    /**
     * Returns false unconditionally, as does hasEntry below for every name.
     */
    override fun isReady(): Boolean = false
    override fun hasEntry(name: String): Boolean = false

    /**
     * Only this exact tool name is handled.
     */
    private fun supports(name: String) = name == "miri_routine"

    /**
     * The run check comes first, so an unknown tool name during a stopped run fails with "Run
     * stopped", not with routine_unsupported.
     */
    override suspend fun executeTool(name: String, args: JsonObject): ToolResult {
        checkRunning()
        if (!supports(name)) throw AgentException("routine_unsupported", "Unknown routine tool")
        return execute(args)
    }

    /**
     * The call id plays no part; a reply is handled exactly like a fresh tool call.
     */
    override suspend fun replyTo(callId: String, name: String, args: JsonObject): ToolResult =
        executeTool(name, args)

    /**
     * Turns the arguments into a map of trimmed, non-blank strings and dispatches on mode. Each
     * branch returns the JSON built by buildResult, except area, which returns only the phone's
     * current area.
     */
    private suspend fun execute(args: JsonObject): ToolResult {
        // Every argument is text; blank ones count as absent.
        val values = args.mapValues { (_, value) ->
            if (value !is JsonPrimitive || !value.isString) {
                // Any number, boolean, null, array or object value rejects the whole call, even
                // for a key that would otherwise be ignored.
                throw IllegalArgumentException("Expected text arguments")
            }
            // Trimming means " 07:30 " is stored as "07:30", and a value of only spaces becomes
            // blank and is then filtered out.
            value.content.trim()
        }.filterValues { it.isNotBlank() }
        // The mode text decides the action; create, delete, enable and disable change the store,
        // while list and area only read.
        return when (val mode = values.required("mode")) {
            "create" -> createRoutine(values)
            "area" -> ToolResult(buildJsonObject { put("area", currentArea()) }.toString())
            "list" -> buildResult("saved routines", store.list(), place = null, requestAlarmTiming = false)
            "delete" -> {
                // The routine leaves the store here; onRoutineRemoved only unschedules it, and the
                // list reported afterwards is read once that has returned.
                val id = values.required("routine")
                // An unknown id throws here, before any deletion or callback.
                require(store.exists(id)) { "This automation does not exist" }
                store.delete(id)
                onRoutineRemoved(id)
                buildResult("routine deleted", store.list(), place = null, requestAlarmTiming = false)
            }
            "enable", "disable" -> {
                // A null from setEnabled is reported as a missing automation. The returned
                // routine, not the requested mode, decides which callback runs and which status is
                // reported.
                val routine = requireNotNull(store.setEnabled(values.required("routine"), mode == "enable")) { "This automation does not exist" }
                // Enabling hands the routine to onRoutineSaved to schedule it; disabling passes
                // only its id to onRoutineRemoved.
                if (routine.enabled) {
                    onRoutineSaved(routine)
                } else {
                    onRoutineRemoved(routine.id)
                }
                // Unlike delete, the result lists only the affected routine, not the whole store.
                buildResult(
                    if (routine.enabled) "routine enabled" else "routine disabled",
                    listOf(routine),
                    place = null,
                    requestAlarmTiming = false,
                )
            }
            else -> error("Unknown routine mode")
        }
    }

    /**
     * Runs every check before store.save, so a refused call saves nothing and fires no callback.
     * The order is: unattended, speak choice, trigger, field mix, place and distance, radius,
     * send, and finally the run check.
     */
    private suspend fun createRoutine(values: Map<String, String>): ToolResult {
        // A routine that is running now may not create another; check throws IllegalStateException
        // with guidance to act directly.
        check(!unattended()) {
            "Not saved: this automation is due now. Do its instruction instead of scheduling it"
        }
        // Unless it only reminds or sends a message, the user chooses how the result arrives.
        val remindsInstead = values["remind"] == "true" || values["send_app"] != null
        // Speak is needed only when the routine neither reminds nor sends: remind=true or any
        // send_app skips both speak checks.
        if (!remindsInstead) {
            // error() throws IllegalStateException, whose text tells the agent how to ask the user
            // and retry.
            val spoken = values["speak"] ?: error(
                "Not saved: speak is missing. If the result is something to hear " +
                    "or read, ask the user now with miri_choice (aloud, or only in a " +
                    "notification) and create again with their answer; if there is " +
                    "nothing to hear or read (it only opens or does something), " +
                    "pass speak=false",
            )
            // speak=false always passes; speak=true passes only after choiceAnswered reports an
            // answer. Any other value passes here and is refused later by readBoolean.
            check("true" != spoken || choiceAnswered()) {
                "Not saved: the user has not chosen yet. Ask them now with " +
                    "miri_choice whether to say it aloud or only show it in a " +
                    "notification, end the turn, and create again with their answer"
            }
        }
        // The trigger text maps one-to-one onto RoutineTrigger; an unknown text throws with the
        // value quoted.
        val trigger = when (values.required("trigger")) {
            "time" -> RoutineTrigger.TIME
            "car_connected" -> RoutineTrigger.CAR_CONNECTED
            "car_disconnected" -> RoutineTrigger.CAR_DISCONNECTED
            "charging_started" -> RoutineTrigger.CHARGING_STARTED
            "arrived" -> RoutineTrigger.ARRIVED
            "left" -> RoutineTrigger.LEFT
            "stayed" -> RoutineTrigger.STAYED
            else -> error("Unsupported trigger: ${values["trigger"]}")
        }
        // A place trigger refuses at and days; every other trigger refuses place and
        // radius_meters.
        if (trigger.isPlaceTrigger) {
            require(values["at"] == null && values["days"] == null) { "Time and days belong only to a time automation" }
        } else {
            require(values["place"] == null && values["radius_meters"] == null) { "A place belongs only to a place automation" }
        }
        // The resolver runs only for place triggers, and place stays null for the others. It
        // suspends, which is why the run is checked again before saving.
        val place = if (trigger.isPlaceTrigger) placeResolver(values.required("place")) else null
        // A place resolved more than 10 km from the phone needs far_ok=true.
        val strayedFar = place?.distanceMeters?.takeIf { it > 10_000 }
        // The limit is strict: a place exactly 10 000 meters away passes, while 12 500 meters is
        // refused unless far_ok is "true".
        if (strayedFar != null && values["far_ok"] != "true") {
            // The message names the address, or the label when there is no address, and adds the
            // phone's area only when it is known.
            throw IllegalArgumentException(
                "Not saved: ${place!!.address ?: place.label} is ${strayedFar / 1_000} km from the phone" +
                    (place.phoneArea?.let { ", which is in $it" } ?: "") + ". Unless the user named " +
                    "that place, find the branch nearest to the phone and create again; if they did, " +
                    "pass far_ok=true.",
            )
        }
        // Absent gives null; present but not an integer throws "Invalid radius".
        val radius = values["radius_meters"]?.let { it.toIntOrNull() ?: throw IllegalArgumentException("Invalid radius") }
        // Read before the send checks, which require once=true.
        val once = readBoolean("once", values)
        // A send rides on a one-time time routine.
        val send = values["send_app"]?.let { app ->
            require(app in RoutineRules.MESSAGING_APPS) { "send_app must be whatsapp or sms" }
            // SMS is refused when smsAvailable is false; WhatsApp is not affected by that flag.
            require(app != "sms" || smsAvailable) { "This version cannot send SMS; use whatsapp" }
            // A message needs a time trigger and once=true; any other combination throws.
            require(trigger == RoutineTrigger.TIME && once) {
                "A message is sent only by a one-time automation: trigger=time and once=true"
            }
            // Name and phone become required only when send_app is given.
            val sendName = values.required("send_name")
            val sendPhone = values.required("send_phone")
            // The recipient must match a saved contact exactly.
            require(recipientExists(sendName, sendPhone)) {
                "Not saved: no saved contact named $sendName has $sendPhone. " +
                    "Pass the name and phone exactly as miri_contacts_search returned them."
            }
            // The send holds the exact name, phone and message that were checked, and send_message
            // is required as well.
            MiriScheduledSend(
                app = app,
                name = sendName,
                phone = sendPhone,
                message = values.required("send_message"),
            )
        } ?: run {
            // Without send_app, any send_name, send_phone or send_message is refused rather than
            // silently dropped.
            require(values["send_name"] == null && values["send_phone"] == null && values["send_message"] == null) {
                "send_name, send_phone and send_message come only with send_app"
            }
            null
        }
        // Rechecked after the suspending place lookup, so a reset during it prevents saving.
        checkRunning()
        // Radius, coordinates and place text are filled only for place triggers, while at and days
        // can only reach here on non-place triggers. A routine built with once=true on a time
        // trigger is then copied with a due time before it is stored.
        val routine = Routine(
            name = values.required("name"),
            trigger = trigger,
            instruction = values.required("instruction"),
            timeOfDay = values["at"],
            daysOfWeek = values["days"]?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }?.map { day ->
                val dayIndex = RoutineRules.WEEKDAY_NAMES.indexOf(day)
                // Days are trimmed and lowercased, then looked up in WEEKDAY_NAMES. "Mon, tue"
                // becomes the two indexes of mon and tue, "monday" is refused, duplicates merge in
                // the set, and absent days give an empty set.
                require(dayIndex >= 0) { "Invalid day: $day" }
                dayIndex
            }?.toSet().orEmpty(),
            speak = readBoolean("speak", values),
            remind = readBoolean("remind", values),
            send = send,
            latitude = place?.latitude,
            longitude = place?.longitude,
            // A radius only means something on a place trigger.
            radiusMeters = radius?.takeIf { trigger.isPlaceTrigger },
            placeLabel = place?.label,
            placeAddress = place?.address,
            once = once,
        ).let { saved ->
            // A one-time time routine is pinned to its next time from now.
            if (once && trigger == RoutineTrigger.TIME) {
                // The next fire time is computed from the injected clock in the device's default
                // time zone.
                saved.copy(dueAt = RoutineRules.nextFireTime(saved, clock(), ZoneId.systemDefault()))
            } else saved
        }
        // The routine is stored before the scheduler callback sees it.
        store.save(routine)
        onRoutineSaved(routine)
        // Because of short-circuiting, offerExactTiming, which may open a settings screen, is
        // called only for a time routine on a device without exact timing.
        val reportAlarmTiming = routine.trigger == RoutineTrigger.TIME && !exactTiming()
        // The exact-timing settings are offered only for a time routine without it.
        return buildResult(
            "routine saved",
            listOf(routine),
            place,
            reportAlarmTiming && offerExactTiming(),
        )
    }

    /**
     * Serializes a status, an optional resolved place, the given routines and advisory notes into
     * the JSON text that the agent reads.
     */
    private fun buildResult(
        status: String,
        routines: List<Routine>,
        place: MiriPlace?,
        requestAlarmTiming: Boolean,
    ): ToolResult {
        val result = buildJsonObject {
            put("status", status)
            // Added only when create resolved a place, and each field only when it is known.
            place?.also {
                putJsonObject("resolved_place") {
                    it.address?.let { value -> put("address", value) }
                    it.distanceMeters?.let { value -> put("distance_meters_from_phone", value) }
                    it.phoneArea?.let { value -> put("phone_is_in", value) }
                }
            }
            // Each routine's trigger name is lowercased, so CAR_CONNECTED appears as
            // "car_connected". The once, speak and remind flags are written only when true.
            put(
                "routines",
                JsonArray(
                    routines.map {
                        buildJsonObject {
                            put("routine", it.id)
                            put("name", it.name)
                            put("trigger", it.trigger.name.lowercase())
                            put("when", RoutineRules.describe(it))
                            put("instruction", it.instruction)
                            put("enabled", it.enabled)
                            if (it.once) put("once", true)
                            if (it.speak) put("speak", true)
                            if (it.remind) put("remind", true)
                            it.send?.let { send ->
                                putJsonObject("sends") {
                                    put("app", send.app)
                                    put("to", send.name)
                                    put("phone", send.phone)
                                    put("message", send.message)
                                }
                            }
                        }
                    },
                ),
            )
            // One routine with a send is enough to switch to the message-specific notice for the
            // whole result.
            if (routines.any { it.send != null }) {
                put(
                    "unattended",
                    "A routine runs with nobody watching: only the approved " +
                        "message is sent, exactly as saved, once.",
                )
            } else {
                put(
                    "unattended",
                    "A routine runs with nobody watching: actions needing approval do not happen.",
                )
            }
            // Only a save that involves a time routine while exact timing is off gets a timing
            // note. requestAlarmTiming then chooses between the settings-open text and the
            // may-run-late text.
            if (status == "routine saved" && routines.any { it.trigger == RoutineTrigger.TIME } && !exactTiming()) {
                put(
                    "timing",
                    if (requestAlarmTiming) {
                        "The \"Alarms & reminders\" settings screen is open: " +
                            "once the user allows Miri there, it runs on the minute."
                    } else {
                        "\"Alarms & reminders\" is off for Miri, so while the " +
                            "phone sleeps Android may run it late, by up to most " +
                            "of the wait. Say so in a few words."
                    },
                )
            }
            // Unlike the timing note, this one also appears for list, enable and disable whenever
            // any listed routine watches a place.
            if (routines.any { it.trigger.isPlaceTrigger } && !placeTriggersReady()) {
                put(
                    "location_permission",
                    "Place routines stay saved but cannot fire yet: the user must allow location \"all the time\" for Miri in Android settings. Tell them in one sentence.",
                )
            }
        }
        // The agent receives the JSON as plain text.
        return ToolResult(result.toString())
    }

}
