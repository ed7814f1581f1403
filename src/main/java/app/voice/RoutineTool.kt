/*
 * Runs the miri_routine tool: it checks the arguments of each call, then saves, lists, deletes,
 * enables or disables automations, or reports the phone's area. All work goes through sendMessage,
 * which dispatches on mode. The create path runs fixed checks (unattended, manner of delivery,
 * trigger fields, place distance, message rules), builds one ConnectionInfo, writes it to the
 * store and then hands it to the saveRoutine callback. A running flag guarded by a lock gates
 * every call: beginRun sets it, and clearAll or refresh clears it. Every reply is a JSON string
 * built by buildResult, with the routines and short notes for the model.
 */
package app.voice

import app.miri.MiriPlace

import app.agent.RoutineStore
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions
import app.talvalix.text.PlaceEventType
import app.talvalix.text.RoutineRules
import app.agent2.ToolDefinition
import app.agent2.WorkspaceGateway
import app.talvalix.text.ToolException
import app.talvalix.text.WebTaskResult
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.time.ZoneId

/**
 * The miri_routine tool: saves, lists, changes and deletes the
 * automations kept in the routine store.
 */
class RoutineTool(
    private val store: RoutineStore,
    private val saveRoutine: (ConnectionInfo) -> Unit,
    private val removeRoutine: (String) -> Unit,
    private val resolvePlace: suspend (String) -> MiriPlace,
    private val placeTriggersReady: () -> Boolean,
    private val currentArea: suspend () -> String?,
    private val exactTiming: () -> Boolean,
    private val offerExactTiming: suspend () -> Boolean,
    private val clock: () -> Long,
    private val recipientExists: (String, String) -> Boolean,
    private val smsAvailable: Boolean,
    private val unattended: () -> Boolean,
    private val choiceAnswered: () -> Boolean,
) : WorkspaceGateway {
    /**
     * Guards running, so beginRun, clearAll and checkRunning see one consistent value across
     * threads.
     */
    private val lock = Any()
    /**
     * The single tool this store offers; listSessions returns it unchanged.
     */
    private val tools = listOf(Companion.definition)
    /**
     * Stays false until beginRun succeeds, and while it is false every tool call fails with "Run
     * stopped".
     */
    private var running = false

    override fun listEntries() = tools

    /**
     * Loading state stops the run, so a new beginRun is needed before calls succeed again.
     */
    override suspend fun refresh() = clearAll()

    /**
     * Reports false for every name, whatever is passed.
     */
    override fun hasEntry(name: String) = false

    override fun isEnabled() = false

    /**
     * The session id is ignored, and the call is handled exactly as sendMessage handles it.
     */
    override suspend fun replyTo(
        sessionId: String,
        tool: String,
        args: JsonObject,
    ): WebTaskResult = sendMessage(tool, args)

    /**
     * Failures reach the caller as exceptions whose text is written for the model: ToolException
     * for an unknown tool, IllegalArgumentException from require and IllegalStateException from
     * check or error.
     */
    override suspend fun readSnapshot(tool: String, args: JsonObject): Any? = sendMessage(tool, args)

    suspend fun sendMessage(
        tool: String,
        args: JsonObject,
    ): WebTaskResult {
        checkRunning()
        if (tool != Companion.TOOL) {
            // Only TOOL is served; any other tool name fails with the code routine_unsupported
            // before the arguments are read.
            throw ToolException("routine_unsupported", "Unknown routine tool")
        }
        // The schema declares every property as a string, so booleans and numbers must come as
        // text, such as "true" or "150". A raw JSON true, 150 or null fails here, before any mode
        // is handled.
        require(args.values.all { it is JsonPrimitive && it.isString }) { "Expected text arguments" }
        // A missing or blank mode fails with "mode is required", because readRequired treats blank
        // as absent.
        return when (val mode = args.readRequired("mode")) {
            "create" -> {
                // When unattended() holds, create is refused before any other argument is checked,
                // and nothing is stored.
                check(!unattended()) {
                    "Not saved: this automation is due now. Do its instruction instead of scheduling it"
                }
                // The manner of delivery must come from the user's choice,
                // never from a default picked here. remind takes no manner,
                // and a message has its own approval; everything else is
                // required to choose.
                if (args.readOptional("remind") != "true" && args.readOptional("send_app") == null) {
                    // Example: with no remind, no send_app and no speak, the call fails here. With
                    // speak=false it passes. With speak=true it also needs choiceAnswered(). A
                    // value that is neither true nor false passes these checks but fails later in
                    // readBoolean.
                    check(args.readOptional("speak") != null) {
                        "Not saved: speak is missing. If the result is something to hear " +
                            "or read, ask the user now with miri_choice (aloud, or only in " +
                            "a notification) and create again with their answer; if there " +
                            "is nothing to hear or read (it only opens or does something), " +
                            "pass speak=false"
                    }
                    // Only speak=true needs the user's answer; speak=false never calls
                    // choiceAnswered.
                    check(args.readOptional("speak") != "true" || choiceAnswered()) {
                        "Not saved: the user has not chosen yet. Ask them now with " +
                            "miri_choice whether to say it aloud or only show it in a " +
                            "notification, end the turn, and create again with their answer"
                    }
                }
                // The accepted strings match the schema's trigger enum. Any other value fails with
                // IllegalStateException via error.
                val trigger = when (val t = args.readRequired("trigger")) {
                    "time" -> PlaceEventType.TIME
                    "car_connected" -> PlaceEventType.CAR_CONNECTED
                    "car_disconnected" -> PlaceEventType.CAR_DISCONNECTED
                    "charging_started" -> PlaceEventType.CHARGING_STARTED
                    "arrived" -> PlaceEventType.ARRIVED
                    "left" -> PlaceEventType.LEFT
                    "stayed" -> PlaceEventType.STAYED
                    else -> error("Unsupported trigger: $t")
                }
                // Fields of the other kind of trigger are refused rather than ignored. A place
                // trigger with at or days fails, and so does a non-place trigger with place or
                // radius_meters.
                if (trigger.isPlace()) {
                    require(args.readOptional("at") == null && args.readOptional("days") == null) {
                        "Time and days belong only to a time automation"
                    }
                } else {
                    require(
                        args.readOptional("place") == null && args.readOptional("radius_meters") == null,
                    ) { "A place belongs only to a place automation" }
                }
                // The suspend lookup runs only for place triggers and only after the cross-field
                // checks, so a mixed request fails without resolving anything.
                val place = if (trigger.isPlace()) resolvePlace(args.readRequired("place")) else null
                // A place resolved more than 10 km from the phone is saved
                // only when the user named that place (far_ok).
                val farOkMeters = place?.distanceMeters?.takeIf { it > 10_000 }
                // far_ok matters only for a far place; for a near place it is never read.
                if (farOkMeters != null && args.readOptional("far_ok") != "true") {
                    // place is never null here, because farOkMeters came from it. The label is
                    // used when no address was resolved.
                    val address = checkNotNull(place).address ?: place.label
                    val km = farOkMeters / 1000
                    // Adds ", which is in X" when the phone's area is known; otherwise nothing is
                    // appended.
                    val within = place.phoneArea?.let { ", which is in $it" }.orEmpty()
                    throw IllegalArgumentException(
                        "Not saved: $address is $km km from the phone$within. Unless the " +
                            "user named that place, find the branch nearest to the phone " +
                            "and create again; if they did, pass far_ok=true.",
                    )
                }
                val rawRadius = args.readOptional("radius_meters")
                // The radius is only checked as a number: "abc" fails with "Invalid radius", and a
                // missing radius stays null here.
                val radius = rawRadius?.let { it.toIntOrNull() ?: throw IllegalArgumentException("Invalid radius") }
                // Missing counts as false. Only the exact words true or false are accepted after
                // trimming.
                val timeOnce = args.readBoolean("once")
                val sendApp = args.readOptional("send_app")
                // Without send_app, any of the send fields is refused, so a message cannot be half
                // specified.
                val message = if (sendApp == null) {
                    listOf("send_name", "send_phone", "send_message").forEach {
                        require(args.readOptional(it) == null) {
                            "send_name, send_phone and send_message come only with send_app"
                        }
                    }
                    null
                } else {
                    // send_app must be one of RoutineRules.sendApps, and sms is accepted only when
                    // smsAvailable is true.
                    require(sendApp in RoutineRules.sendApps) { "send_app must be whatsapp or sms" }
                    // sms is accepted only where this build can send it.
                    require(sendApp != "sms" || smsAvailable) {
                        "This version cannot send SMS; use whatsapp"
                    }
                    // A message needs both trigger=time and once=true. A repeating or place
                    // routine with send_app is refused.
                    require(
                        trigger == PlaceEventType.TIME && timeOnce,
                    ) { "A message is sent only by a one-time automation: trigger=time and once=true" }
                    // Name and phone are required once send_app is given, and must match exactly
                    // through recipientExists.
                    val recipient = args.readRequired("send_name")
                    val phone = args.readRequired("send_phone")
                    // The name and phone must match a saved contact exactly
                    // as miri_contacts_search returned them.
                    require(recipientExists(recipient, phone)) {
                        "Not saved: no saved contact named $recipient has $phone. Pass the " +
                            "name and phone exactly as miri_contacts_search returned them."
                    }
                    // buildResult reads this back as app, name, phone and message to report the
                    // saved recipient and text.
                    ConnectionOptions(
                        sendApp,
                        recipient,
                        phone,
                        args.readRequired("send_message"),
                    )
                }
                // resolvePlace and the other suspend calls above may outlast a stopped run.
                // Checking again here means a stopped run stores and schedules nothing.
                checkRunning()
                // Example for days: " Mon,,wed,mon" is split, trimmed and lowercased to mon, wed
                // and mon. The empty item is dropped, each day becomes its index in
                // RoutineRules.days, and the set removes the duplicate. "monday" fails with
                // "Invalid day". A missing days gives an empty set.
                val routine = ConnectionInfo(
                    name = args.readRequired("name"),
                    trigger = trigger,
                    instruction = args.readRequired("instruction"),
                    at = args.readOptional("at"),
                    daysOfWeek = args.readOptional("days")?.split(',')
                        ?.map { it.trim().lowercase() }
                        ?.filter { it.isNotEmpty() }
                        ?.map { day -> RoutineRules.days.indexOf(day)
                            .takeIf { it >= 0 } ?: throw IllegalArgumentException("Invalid day: $day") }
                        ?.toSet().orEmpty(),
                    lat = place?.latitude,
                    lon = place?.longitude,
                    radiusMeters = radius.takeIf { trigger.isPlace() },
                    placeLabel = place?.label,
                    placeAddress = place?.address,
                    once = timeOnce,
                    speak = args.readBoolean("speak"),
                    remind = args.readBoolean("remind"),
                    sends = message,
                ).let { parsed ->
                    if (timeOnce && trigger == PlaceEventType.TIME) {
                        // A one-time routine gets its concrete firing time.
                        parsed.copy(
                            eventAt = RoutineRules.nextOccurrence(parsed, clock(), ZoneId.systemDefault()),
                        )
                    } else {
                        // Repeating time routines and place routines are saved without eventAt;
                        // only a one-time time routine is given a concrete instant.
                        parsed
                    }
                }
                // The routine is written to the store before the saveRoutine callback gets it. If
                // the callback throws, the stored copy remains.
                store.save(routine)
                saveRoutine(routine)
                // True for non-time triggers or when exact timing is already allowed; then no
                // offer is made. Otherwise offerExactTiming suspends, and its result decides the
                // timing note in buildResult.
                val firstSaved = trigger != PlaceEventType.TIME || exactTiming()
                val offered = if (firstSaved) false else offerExactTiming()
                buildResult("routine saved", listOf(routine), place, offered)
            }
            "list" -> buildResult("saved routines", store.all(), null, false)
            "delete" -> {
                // The value is a routine id, as returned under the routine key by list or create.
                val routine = args.readRequired("routine")
                // removeRoutine runs only after the store confirms a deletion, so an unknown id
                // changes nothing. The reply lists the routines that remain.
                require(store.delete(routine)) { "This automation does not exist" }
                removeRoutine(routine)
                buildResult("routine deleted", store.all(), null, false)
            }
            "enable", "disable" -> {
                // setEnabled returns null for an unknown id. Otherwise it returns the stored
                // routine, which is rescheduled through saveRoutine when enabled or removed by its
                // id when disabled.
                val stored = store.setEnabled(
                    args.readRequired("routine"),
                    enabled = mode == "enable",
                ) ?: throw IllegalArgumentException("This automation does not exist")
                if (stored.enabled) saveRoutine(stored) else removeRoutine(stored.id)
                buildResult(
                    if (stored.enabled) "routine enabled" else "routine disabled",
                    listOf(stored),
                    null,
                    false,
                )
            }
            // The phone's current area, for finding the nearest place
            "area" -> WebTaskResult(
                buildJsonObject {
                    // A null area from currentArea becomes JSON null, giving {"area":null}.
                    put("area", JsonPrimitive(currentArea()))
                }.toString(),
            )
            else -> error("Unknown routine mode")
        }
    }

    /**
     * Counts only enabled routines; disabled ones stay in the store but are not counted.
     */
    override fun getName() =
        "Miri routines: ${store.all().count { it.enabled }} active"

    /**
     * No session is ever reported as live.
     */
    override fun isKnown(sessionId: String) = false

    /**
     * The workspace is not used. A blank runId fails require before running is set, so the run
     * stays stopped.
     */
    override fun attachFile(workspace: File, runId: String) = beginRun(workspace, runId)

    fun beginRun(workspace: File, runId: String) {
        synchronized(lock) {
            require(runId.isNotBlank())
            running = true
        }
    }

    /**
     * Stops the run; calls already past checkRunning may continue until their next check.
     */
    override fun reset() = clearAll()

    fun clearAll() {
        synchronized(lock) { running = false }
    }

    /**
     * Throws IllegalStateException "Run stopped" unless beginRun set running and nothing has
     * cleared it since.
     */
    private fun checkRunning() {
        synchronized(lock) { check(running) { "Run stopped" } }
    }

    /**
     * Builds the reply as a JSON string. It holds the status, resolved_place (only when a place is
     * passed), the routines array, an unattended note, and the timing and location_permission
     * notes when they apply. offerAlarmsSettings chooses between the two timing texts.
     */
    private fun buildResult(
        status: String,
        routines: List<ConnectionInfo>,
        place: MiriPlace?,
        offerAlarmsSettings: Boolean,
    ) = WebTaskResult(
        buildJsonObject {
            put("status", JsonPrimitive(status))
            if (place != null) {
                put(
                    "resolved_place",
                    buildJsonObject {
                        // Each resolved-place field is written only when known, so an absent key
                        // means the value was null.
                        place.address?.let { put("address", JsonPrimitive(it)) }
                        // How far the resolved place is, so the model can
                        // question a wrong resolve
                        place.distanceMeters?.let {
                            put("distance_meters_from_phone", JsonPrimitive(it))
                        }
                        // Where the phone is, so the model can phrase the doubt
                        place.phoneArea?.let { put("phone_is_in", JsonPrimitive(it)) }
                    },
                )
            }
            put(
                "routines",
                JsonArray(
                    routines.map { routine ->
                        buildJsonObject {
                            // The key routine carries the id that delete, enable and disable take
                            // in their routine argument.
                            put("routine", JsonPrimitive(routine.id))
                            put("name", JsonPrimitive(routine.name))
                            // The enum name in lowercase, for example CAR_CONNECTED gives
                            // car_connected, matching the strings create accepts.
                            put(
                                "trigger",
                                JsonPrimitive(routine.trigger.name.lowercase()),
                            )
                            put("when", JsonPrimitive(RoutineRules.describeWhen(routine)))
                            put("instruction", JsonPrimitive(routine.instruction))
                            put("enabled", JsonPrimitive(routine.enabled))
                            // These flags are written only when true, so a missing key means
                            // false.
                            if (routine.once) put("once", JsonPrimitive(true))
                            if (routine.speak) put("speak", JsonPrimitive(true))
                            if (routine.remind) put("remind", JsonPrimitive(true))
                            // The message a routine sends, with the recipient
                            // as it was saved
                            routine.sends?.let { sends ->
                                put(
                                    "sends",
                                    buildJsonObject {
                                        put("app", JsonPrimitive(sends.app))
                                        put("to", JsonPrimitive(sends.name))
                                        put("phone", JsonPrimitive(sends.phone))
                                        put("message", JsonPrimitive(sends.message))
                                    },
                                )
                            }
                        }
                    },
                ),
            )
            // One sending routine anywhere in the list switches the note for the whole reply, so a
            // list result with a message gets the message wording.
            put(
                "unattended",
                JsonPrimitive(
                    if (routines.any { it.sends != null }) {
                        // The one exception: the approved message is sent
                        "A routine runs with nobody watching: only the approved message is sent, exactly as saved, once."
                    } else {
                        "A routine runs with nobody watching: actions needing approval do not happen."
                    },
                ),
            )
            // The timing note appears only in a create reply that includes a time routine. list,
            // enable and disable replies never carry it.
            if (status == "routine saved" &&
                routines.any { it.trigger == PlaceEventType.TIME }
            ) {
                // A saved time routine without exact alarms may run late;
                // the model tells the user.
                if (!exactTiming()) {
                    // exactTiming() is read again at this point, after any settings offer, so the
                    // note is dropped if it now reports true.
                    put(
                        "timing",
                        JsonPrimitive(
                            if (offerAlarmsSettings) {
                                "The \"Alarms & reminders\" settings screen is open: once the user allows Miri there, it runs on the minute."
                            } else {
                                "\"Alarms & reminders\" is off for Miri, so while the phone sleeps Android may run it late, by up to most of the wait. Say so in a few words."
                            },
                        ),
                    )
                }
            }
            // Place routines cannot fire without background location
            if (routines.any { it.trigger.isPlace() }) {
                // Checked for any place routine in the reply, so list, enable and disable replies
                // also carry the warning while placeTriggersReady() is false.
                if (!placeTriggersReady()) {
                    put(
                        "location_permission",
                        JsonPrimitive(
                            "Place routines stay saved but cannot fire yet: the user must allow location \"all the time\" " +
                                "for Miri in Android settings. Tell them in one sentence.",
                        ),
                    )
                }
            }
        }.toString(),
    )

    /**
     * Holds the tool's schema, its definition, the argument readers and the tool name.
     */
    companion object {
        // Only mode is required at the schema level. The needs of each mode and the cross-field
        // rules are enforced in sendMessage. additionalProperties false keeps the model to the
        // keys listed here.
        val schema = buildJsonObject {
            put("type", JsonPrimitive("object"))
            put("additionalProperties", JsonPrimitive(false))
            put(
                "properties",
                buildJsonObject {
                    put(
                        "mode",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put(
                                "enum",
                                JsonArray(listOf("create", "list", "delete", "enable", "disable", "area").map(::JsonPrimitive)),
                            )
                        },
                    )
                    put(
                        "name",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(80))
                        },
                    )
                    put(
                        "instruction",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(500))
                        },
                    )
                    put(
                        "trigger",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put(
                                "enum",
                                JsonArray(
                                    listOf(
                                        "time",
                                        "car_connected",
                                        "car_disconnected",
                                        "charging_started",
                                        "arrived",
                                        "left",
                                        "stayed",
                                    ).map(
                                        ::JsonPrimitive,
                                    ),
                                ),
                            )
                        },
                    )
                    put(
                        "at",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            // Five characters fit the 24-hour HH:MM form the description asks for.
                            put("maxLength", JsonPrimitive(5))
                        },
                    )
                    put(
                        "days",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(40))
                        },
                    )
                    put(
                        "place",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(200))
                        },
                    )
                    put(
                        "radius_meters",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            // The radius travels as text, like every other argument, and is parsed
                            // with toIntOrNull in sendMessage.
                            put("maxLength", JsonPrimitive(5))
                        },
                    )
                    put(
                        "once",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            // Booleans are string enums so they pass the all-strings check in
                            // sendMessage and are read by readBoolean.
                            put("enum", JsonArray(listOf("true", "false").map(::JsonPrimitive)))
                        },
                    )
                    put(
                        "speak",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("enum", JsonArray(listOf("true", "false").map(::JsonPrimitive)))
                        },
                    )
                    put(
                        "remind",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("enum", JsonArray(listOf("true", "false").map(::JsonPrimitive)))
                        },
                    )
                    // Messaging: the app, the contact fields from the
                    // miri_contacts_search result, and the approved message
                    put(
                        "send_app",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            // Matches the send_app values that sendMessage checks against
                            // RoutineRules.sendApps.
                            put("enum", JsonArray(listOf("whatsapp", "sms").map(::JsonPrimitive)))
                        },
                    )
                    put(
                        "send_name",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(120))
                        },
                    )
                    put(
                        "send_phone",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(20))
                        },
                    )
                    put(
                        "send_message",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(2_000))
                        },
                    )
                    // Allows a place far from the phone, when the user named it
                    put(
                        "far_ok",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("enum", JsonArray(listOf("true", "false").map(::JsonPrimitive)))
                        },
                    )
                    put(
                        "routine",
                        buildJsonObject {
                            put("type", JsonPrimitive("string"))
                            put("maxLength", JsonPrimitive(64))
                            // Takes the id reported under the routine key in list and create
                            // replies.
                            put("description", JsonPrimitive("routine id from list or create"))
                        },
                    )
                },
            )
            put("required", JsonArray(listOf(JsonPrimitive("mode"))))
        }

        // The text is what the model reads. Its rules on speak, remind, once, far_ok and the send
        // fields are the same ones sendMessage enforces with its error messages, so a change to
        // one should change the other.
        @JvmField val definition = ToolDefinition(
            TOOL,
                "Save, list, change or delete automations, things the user wants to " +
                    "happen by themselves (\"every morning at 7 read me the calendar\", " +
                    "\"when I connect to the car, navigate home\"). " +
                    "mode=create needs name (a short title without the time), instruction " +
                    "(what to do when it fires, in the user's language, not the request: " +
                    "\"read the user today's calendar\") and trigger. time takes at " +
                    "(\"HH:MM\", 24-hour local) and optional days (sun,mon,tue,wed,thu,fri," +
                    "sat; omit for every day); car_connected, car_disconnected and " +
                    "charging_started " +
                    "take no time. arrived, left and stayed (after a short stay, not " +
                    "passing by) watch place: \"here\" only when the user is there now " +
                    "(never for \"the nearest\"), memory:home or memory:work for a " +
                    "saved address, or a street address; radius_meters defaults to " +
                    "150 (minimum 100). mode=area gives the phone's street and city; " +
                    "for \"the nearest\" branch, pick the city's branch closest to " +
                    "that street, and ask which only when several are equally " +
                    "plausible. The result gives the address the place resolved to " +
                    "and its distance: if it is not the intended place, delete the " +
                    "routine and try a fuller address. A place routine needs \"Allow " +
                    "all the time\" location; the result says when it is missing. " +
                    "once=true removes it after it " +
                    "runs: for a single errand unless the user wants it every time, " +
                    "and for doing or telling something later (\"in an hour read me " +
                    "my messages\"): a time routine with at from the phone's local " +
                    "time, not a timer, which only rings. It reports in " +
                    "a notification with a sound; speak=true says the result " +
                    "aloud in a voice conversation instead. speak is required unless " +
                    "remind=true or a message is sent. When the result is something " +
                    "to hear or read (the calendar, the weather, news, a summary), " +
                    "the user chooses the manner on a card: ask with miri_choice " +
                    "(aloud, or only in a notification) and create only after their " +
                    "answer, with speak as they chose; speak=true is refused until " +
                    "they have answered it in this chat, whatever the request's " +
                    "words. When there is nothing to hear or read (it only opens " +
                    "or does something), pass speak=false. A reminder at a time goes " +
                    "to the calendar (miri_reminder_create); one on another trigger, or " +
                    "without the calendar, takes remind=true, with instruction the exact " +
                    "words to tell the user (\"Buy milk\"). To send a message later: " +
                    "find the contact with miri_contacts_search, read back the exact " +
                    "recipient, text and time and get approval, then create a once=true " +
                    "time routine with send_app (whatsapp or sms), send_name and " +
                    "send_phone exactly as the contact result gave them, and send_message, " +
                    "the approved text. Passing them asserts that approval; the phone sends " +
                    "exactly that, once, with no turn of yours, and a changed recipient, " +
                    "text or time needs renewed approval and a new routine (delete the " +
                    "old). WhatsApp cannot send while the phone is locked (the user is " +
                    "notified to send it), and a message more than five minutes late is " +
                    "not sent. mode=list gives the routines with their ids, which " +
                    "delete, enable and disable take.",
            Companion.schema,
        )

        // Built on readOptional, so a blank or whitespace value fails as missing, with "<name> is
        // required".
        fun JsonObject.readRequired(name: String) =
            readOptional(name) ?: throw IllegalArgumentException("$name is required")

        // A blank value counts as missing
        fun JsonObject.readOptional(name: String) =
            this[name]?.jsonPrimitive?.content?.trim()?.takeIf { it.isNotBlank() }

        // Trimmed exact match: " true " gives true, while "TRUE" or "yes" fails with
        // IllegalStateException. A missing value counts as false.
        fun JsonObject.readBoolean(name: String) = when (readOptional(name)) {
            "true" -> true
            "false", null -> false
            else -> error("$name must be true or false")
        }

        // A compile-time constant, so definition can use it even though it is declared after it in
        // the companion.
        const val TOOL = "miri_routine"
    }
}
