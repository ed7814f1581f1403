/*
 * Runs actions relayed from WhatsApp on the phone, records how each one ended, and keeps the
 * phone's pairing with the relay up to date. PhoneActionHandler receives callbacks into this
 * controller. They check the feature and pairing, list granted permissions, build the phone state,
 * run tools and report outcomes. Tool runs go through execute, which takes one action at a time
 * under routineMutex, or through runWebTask, which needs callStateMutex. Each result returns
 * through outcome, which writes a history entry and posts a notification, and undo later reads
 * that entry back. The pairing methods post to the relay through graph.backend and cache its flags
 * in store.prefs under store.lock, then call refreshState.
 */
package agent.phone.task

import agent.phone.task.WhatsAppFormat.stringArg
import app.agent.AgentRuntime
import app.agent2.ActionResult
import app.agent2.ActionState
import app.agent2.ToolResult
import app.overlay.VoiceState as UpdateStatusResolver
import app.agent.notify.computeRequestCode
import app.agent.notify.createAlertNotification
import app.agent.notify.createBrowserPendingIntent
import app.agent.notify.createDeepLinkIntent
import app.agent.notify.postNotification
import app.agent.notify.showActionNotification
import app.agent.notify.showWhatsAppNotification
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.whatsapp.WhatsAppUndoReceiver
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.io.File
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The phone side of the WhatsApp bridge: runs relayed actions, reports their outcomes as
 * history entries and notifications, and keeps the pairing with the relay in step.
 */
class WhatsAppController(@JvmField val graph: AgentRuntime, @JvmField internal val app: AgentApplication) {

    /** The runtime, under the name the undo receiver reads it by. */
    val runtime: AgentRuntime get() = graph

    /** Pairing prefs and the action history. */
    @JvmField val store = PhoneStateStore(app)

    /** Lets one relayed action run at a time. */
    private val routineMutex = Mutex()

    /** Action-intent files, kept under no-backup storage. */
    @JvmField val actionIntents = File(app.noBackupFilesDir, "miri/whatsapp-actions")

    /** Held while a web task uses the phone's browser. */
    @JvmField val callStateMutex = Mutex()

    /**
     * Start time of the current web-task workspace, used in its directory name; 0 means no
     * workspace has been chosen yet.
     */
    private var sessionStart = 0L
    /**
     * Time of the most recent workspaceDir call. The 30-minute reuse window is measured from this
     * value, not from sessionStart.
     */
    private var lastGrant = 0L

    /**
     * The handler gets lambdas, not values, so each stateFlow read happens when it is called. It
     * sees the current feature, allowed and calls flags and the current granted set. The run
     * callback sends "miri_web_task" to runWebTask and every other tool to execute. outcome is
     * passed last so results come back here.
     */
    @JvmField val actions: PhoneActionHandler = PhoneActionHandler(
        graph.backend,
        store,
        { store.stateFlow.value.feature && isPaired() },
        { store.stateFlow.value.allowed },
        { readStateValue(this) },
        { store.stateFlow.value.calls },
        ::granted,
        { buildPhoneState(granted()) },
        { id, tool, args -> if (tool == "miri_web_task") runWebTask(id, args) else execute(id, tool, args) },
        store::holdForTap,
        ::outcome,
    )

    /** Records one action outcome in the history and posts its notification. */
    internal fun outcome(d: Action) {
        // An action still waiting for the user's choice has no outcome yet.
        if (d is RanAction && d.result.state == ActionState.AWAITING_CHOICE) return
        // The text depends on the action's type. An unmatched permission name falls to the
        // notifications text, and UnknownAction and any other subtype both get the unknown text.
        val (actionId, tool, text) = Triple(
            d.actionId,
            d.tool,
            when (d) {
                is RanAction -> ranActionText(d)
                is NeedsPermissionAction ->
                    app.getString(
                        when (d.permission) {
                            "contacts" -> R.string.whatsapp_needs_permission_contacts
                            "location" -> R.string.whatsapp_needs_permission_location
                            "background_location" -> R.string.whatsapp_needs_permission_background_location
                            "calendar" -> R.string.whatsapp_needs_permission_calendar
                            "call_phone" -> R.string.whatsapp_needs_permission_call_phone
                            else -> R.string.whatsapp_needs_permission_notifications
                        },
                    )
                is NeedsTapAction -> needsTapText(d)
                is NotRunAction -> notRunText(d)
                is UnknownAction -> app.getString(R.string.whatsapp_action_unknown)
                else -> app.getString(R.string.whatsapp_action_unknown)
            },
        )
        // One timestamp for the history entry, taken before any notification is built.
        val now = System.currentTimeMillis()

        // The history state follows the result. For example, RanAction with COMPLETED or
        // HANDED_OFF is "done", and with FAILED it is "failed". NeedsTapAction is "waiting".
        // NeedsPermissionAction and NotRunAction fall to "failed". AWAITING_CHOICE never gets here
        // because of the early return.
        val state = when (d) {
            is RanAction -> when (d.result.state) {
                ActionState.COMPLETED, ActionState.HANDED_OFF -> "done"
                ActionState.UNKNOWN, ActionState.RUNNING -> "unknown"
                else -> "failed"
            }
            is NeedsTapAction -> "waiting"
            is UnknownAction -> "unknown"
            else -> "failed"
        }
        // Only a RanAction can carry an undo; for any other type the cast yields null and undoFor
        // returns null.
        val undo = undoFor(d as? RanAction)
        // The entry is keyed by actionId, which is how undo finds it again through
        // findHistoryEntry.
        store.addHistory(WhatsAppHistoryItem(actionId, tool, now, state, text, undo))
        Log.i("MiriWhatsApp", "action ${d.tool}: $state")
        // Request code and notification id for this action, built with first argument 0; the undo
        // broadcast below passes 1 with the same action id.
        val nid = computeRequestCode(0, d.actionId)
        // Opens MainActivity; only the default branch below uses it. FLAG_UPDATE_CURRENT lets a
        // later intent with the same request code replace this one's extras.
        val pending = PendingIntent.getActivity(
            app,
            nid,
            Intent(app, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // A finished or unknown web task gets a silent alert that opens the browser.
        if (d.tool == "miri_web_task" &&
            (d is RanAction || d is UnknownAction)
        ) {
            // Web-task alerts use the fixed id 22339, so each new web result replaces the previous
            // notification. The return skips the per-type branches below.
            val ap = createAlertNotification(app, text)
            ap.setSilent(true)
            ap.setContentIntent(createBrowserPendingIntent(app))
            postNotification(app, 22339, ap)
            return
        }
        when (d) {
            is NeedsPermissionAction -> {
                // The notification id comes from computeRequestCode, but the content intent's
                // request code comes from the hash, so the two are derived differently.
                val actionId = d.actionId
                val preId = computeRequestCode(0, actionId)
                val ap = createAlertNotification(app, text)
                // A request code per action keeps two permission alerts from sharing one intent.
                val preRc = actionId.hashCode() * 4
                ap.setContentIntent(
                    PendingIntent.getActivity(
                        app,
                        preRc,
                        createDeepLinkIntent(app, "permission", actionId)
                            .putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", d.permission),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                )
                // Tapping opens the "permission" deep link with the missing permission name in the
                // extra.
                postNotification(app, preId, ap)
            }

            is NeedsTapAction -> {
                // First an alert asking for the overlay permission, then the tap alert itself.
                val n = Z0.l_2(app, "miri_whatsapp_alerts")
                // The overlay alert is built field by field and auto-cancels when tapped.
                n.setSmallIcon(R.drawable.ic_notification)
                n.setContentTitle(app.getString(R.string.agent_service_title))
                n.setContentText(app.getString(R.string.whatsapp_action_needs_overlay))
                n.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(app.getString(R.string.whatsapp_action_needs_overlay))
                )
                n.setAutoCancel(true)
                // 22337 is both the request code and the notification id, so repeated tap actions
                // replace one overlay alert instead of stacking.
                val codeOverlayBridge = 22337
                n.setContentIntent(
                    PendingIntent.getActivity(
                        app, codeOverlayBridge,
                        createDeepLinkIntent(app, "permission", "overlay")
                            .putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", "overlay"),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                )
                postNotification(app, codeOverlayBridge, n)
                // The tap alert itself is posted under a per-action id, separate from the shared
                // overlay alert.
                val containerRequest = computeRequestCode(0, d.actionId)
                val containerAlert = createAlertNotification(app, text)
                // High priority, unlike the other alerts built here, since the user must tap
                // before the action can go on.
                containerAlert.setPriority(NotificationCompat.PRIORITY_HIGH)
                // Same hash-times-4 request code as the permission branch; a permission alert and
                // a tap alert for one action id would share it.
                val containerRc = d.actionId.hashCode() * 4
                containerAlert.setContentIntent(
                    PendingIntent.getActivity(
                        app,
                        containerRc,
                        createDeepLinkIntent(app, "tap", d.actionId)
                            .putExtra("dev.dalmedor.app.extra.WHATSAPP_TAP", d.actionId),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                )
                // Tapping opens the "tap" deep link carrying the action id, which identifies the
                // held action.
                postNotification(app, containerRequest, containerAlert)
            }

            else -> {
                // Ran and not-run actions get a plain alert that opens the app.
                val resultId = computeRequestCode(0, d.actionId)
                val n = createAlertNotification(app, text)
                n.setContentIntent(pending)
                // Undoable actions get an undo button that reaches WhatsAppUndoReceiver.
                if (undo != null) {
                    // The data URI holds the action id, and intent data is part of
                    // Intent.filterEquals. The broadcasts for different actions therefore stay
                    // distinct even if their request codes matched.
                    n.addAction(
                        0, app.getString(R.string.whatsapp_action_undo), PendingIntent.getBroadcast(
                            app,
                            computeRequestCode(1, d.actionId),
                            Intent(app, WhatsAppUndoReceiver::class.java)
                                .setAction("dev.dalmedor.app.action.WHATSAPP_UNDO")
                                .setData(Uri.fromParts("miri-whatsapp", "undo:${d.actionId}", null))
                                .putExtra("action", d.actionId),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        )
                    )
                }
                // Posted after the optional undo button is added, so the button is part of the
                // first posting.
                postNotification(app, resultId, n)
            }
        }
    }

    /** The history line for an action that ran: unknown, failed by tool, or what it did. */
    private fun ranActionText(d: RanAction): String {
        // result.data feeds most success texts, while the call arguments (a) feed the media, alarm
        // and failure texts.
        val (result, tool, a) = Triple(d.result, d.tool, d.arguments)
        val state = result.state
        // A run with no final state reads as unknown rather than failed.
        if (state == ActionState.UNKNOWN || state == ActionState.RUNNING) {
            return app.getString(R.string.whatsapp_action_unknown)
        }
        // Any other state that is not a success, such as FAILED, picks its text by tool. An
        // unlisted tool is treated as a routine, and its "mode" argument chooses between two
        // texts.
        if (state != ActionState.COMPLETED && state != ActionState.HANDED_OFF) {
            return app.getString(
                when (tool) {
                    "miri_calendar_event_create" -> R.string.whatsapp_action_calendar_event_requested
                    "miri_reminder_create" -> R.string.whatsapp_action_reminder_requested
                    "miri_media_play" -> R.string.whatsapp_action_media_failed
                    "miri_call" -> R.string.whatsapp_action_call_failed
                    "miri_web_task" -> R.string.whatsapp_action_web_task_failed
                    "miri_alarm" -> R.string.whatsapp_action_alarm_failed
                    else -> if (stringArg("mode", a) == "create") {
                        R.string.whatsapp_action_routine_requested
                    } else {
                        R.string.whatsapp_action_routine_failed
                    }
                },
            )
        }
        // Success texts. Each text shows what the result data reports where it can, and falls back
        // to the arguments or to a plain string.
        return when (tool) {
            "miri_calendar_event_create" -> app.getString(
                R.string.whatsapp_action_calendar_event_created,
                stringArg("title", result.data).orEmpty(),
                WhatsAppFormat.formatTimestamp(stringArg("start", result.data)).orEmpty(),
            )

            "miri_reminder_create" -> app.getString(
                R.string.whatsapp_action_reminder_set,
                stringArg("title", result.data).orEmpty(),
                WhatsAppFormat.formatTimestamp(stringArg("start", result.data)).orEmpty(),
            )

            "miri_call" -> app.getString(
                R.string.whatsapp_action_call_started,
                stringArg("contact", result.data) ?: stringArg("phone", result.data) ?: "",
            )

            "miri_media_play" -> {
                // A video title in the result wins. Otherwise the "provider" argument decides
                // whether the query was played or only requested.
                val videoTitle = stringArg("video_title", result.data)
                if (videoTitle != null) {
                    app.getString(R.string.whatsapp_action_media_played_video, videoTitle)
                } else if (stringArg("provider", a) == "spotify") {
                    app.getString(R.string.whatsapp_action_media_played_spotify, stringArg("query", a).orEmpty())
                } else {
                    app.getString(R.string.whatsapp_action_media_requested_spotify, stringArg("query", a).orEmpty())
                }
            }

            "miri_web_task" -> {
                // The host recorded by finishWebTask under "site"; with no site the generic text
                // is used.
                val site = stringArg("site", result.data)
                    ?.let { app.getString(R.string.whatsapp_action_web_task_site, it) }
                site ?: app.getString(R.string.whatsapp_action_web_task)
            }

            "miri_alarm" -> when (stringArg("kind", a)) {
                "alarm" -> stringArg("time", a)
                    ?.takeIf { WhatsAppFormat.TIME_PATTERN.matches(it) }
                    ?.let { app.getString(R.string.whatsapp_action_alarm_set, it) }
                    ?: app.getString(R.string.whatsapp_action_alarm_set_plain)

                "timer" -> stringArg("seconds", a)?.toLongOrNull()
                    ?.takeIf { it > 0 }
                    ?.let { DateUtils.formatElapsedTime(it) }
                    ?.let { app.getString(R.string.whatsapp_action_timer_set, it) }
                    ?: app.getString(R.string.whatsapp_action_timer_set_plain)

                else -> app.getString(R.string.whatsapp_action_alarm_requested)
            }

            else -> when (stringArg("mode", a)) {
                "create" -> createRoutineText(json.JsonBridge.toRealObject(result.data), json.JsonBridge.toRealObject(a))
                "delete" -> app.getString(R.string.whatsapp_action_routine_removed)
                else -> app.getString(R.string.whatsapp_action_routine_updated)
            }
        }
    }

    /**
     * Builds the created-routine text from the tool's output data and the call's arguments.
     */
    private fun createRoutineText(data: JsonObject, a: JsonObject): String {
        // Only the first entry of the "routines" array is read.
        val routine = (data["routines"] as? JsonArray)?.firstOrNull() as? JsonObject
        // The name prefers the "instruction" argument, then the routine's "name", then empty.
        val name = stringArg("instruction", a) ?: stringArg("name", routine).orEmpty()
        // The place prefers the resolved address from the output, then the "place" argument, then
        // empty.
        val place = stringArg("address", data["resolved_place"] as? JsonObject) ?: stringArg("place", a)
            ?: ""

        // "arrived" and "stayed" share one text. A missing or unknown trigger reads as a manual
        // routine.
        return when (stringArg("trigger", a)) {
            "arrived", "stayed" ->
                app.getString(R.string.whatsapp_action_routine_place, name, place)

            "left" ->
                app.getString(R.string.whatsapp_action_routine_leave, name, place)

            "time" ->
                app.getString(R.string.whatsapp_action_routine_time, name, stringArg("at", a).orEmpty())

            else ->
                app.getString(R.string.whatsapp_action_routine_manual, name)
        }
    }

    /**
     * Text for an action held until the user taps the overlay.
     */
    private fun needsTapText(d: NeedsTapAction): String {
        return when (d.tool) {
            "miri_media_play" -> {
                // The "song" argument is preferred over "query"; with neither, the text names no
                // track.
                val query = stringArg("song", d.arguments) ?: stringArg("query", d.arguments)
                if (query != null) {
                    app.getString(R.string.whatsapp_needs_tap_media, query)
                } else {
                    app.getString(R.string.whatsapp_needs_tap_media_plain)
                }
            }

            "miri_call" -> {
                // A "contact:" reference is no name to show.
                val term = stringArg("contact", d.arguments)?.takeIf { !it.startsWith("contact:") }
                if (term != null) {
                    app.getString(R.string.whatsapp_needs_tap_call_contact, term)
                } else {
                    app.getString(R.string.whatsapp_needs_tap_call)
                }
            }

            else -> {
                // Every tool other than media and call is read as an alarm or timer, decided by
                // "kind".
                val term =
                    if (stringArg("kind", d.arguments) ==
                        "timer"
                    ) {
                        app.getString(R.string.whatsapp_needs_tap_timer)
                    } else {
                        app.getString(R.string.whatsapp_needs_tap_alarm)
                    }
                term
            }
        }
    }

    /**
     * Any status not listed, including one unknown to this code, is shown as needing an update.
     */
    private fun notRunText(d: NotRunAction): String = when (d.status) {
        "busy" -> app.getString(R.string.whatsapp_action_busy)
        "calls_off" -> app.getString(R.string.whatsapp_action_calls_off)
        "no_place_reminders" -> app.getString(R.string.whatsapp_action_no_place_reminders)
        else -> app.getString(R.string.whatsapp_action_needs_update)
    }

    /** What a completed action can be undone by: the routine or calendar event it created. */
    private fun undoFor(d: RanAction?): WhatsAppUndo? {
        // Shadows the parameter with a non-null value so the rest of the function needs no null
        // checks.
        val d = d ?: return null
        val (result, tool, a) = Triple(d.result, d.tool, d.arguments)
        // Only COMPLETED qualifies, so a HANDED_OFF run shows as "done" in history but gets no
        // undo.
        if (result.state != ActionState.COMPLETED) return null

        return when (tool) {
            "miri_routine" -> {
                if (stringArg("mode", a) != "create") return null
                val routine = (json.JsonBridge.toRealObject(result.data)["routines"] as? JsonArray)?.firstOrNull() as? JsonObject
                    ?: return null
                val id = stringArg("routine", routine) ?: return null
                WhatsAppUndo(
                    "routine",
                    id,
                    stringArg("instruction", a) ?: stringArg("name", routine).orEmpty(),
                )
            }

            "miri_reminder_create", "miri_calendar_event_create" -> {
                // An event URI is preferred. Without one, a "routine" id in the data makes the
                // reminder or event undoable as a routine. With neither, there is no undo.
                val uri = stringArg("uri", result.data)
                if (uri != null) {
                    WhatsAppUndo("event", uri, stringArg("title", result.data).orEmpty())
                } else {
                    stringArg("routine", result.data)
                        ?.let { WhatsAppUndo("routine", it, stringArg("title", result.data).orEmpty()) }
                }
            }

            else -> null
        }
    }

    /**
     * Undoes one finished phone action from its notification: deletes the calendar event or
     * the routine it created, then marks the history entry as undone.
     */
    fun undo(actionId: String) {
        // Undo returns silently if the entry is gone, has no undo, or is not "done". After one
        // undo the entry is rewritten as "undone" with no undo, so a second tap does nothing.
        val entry = store.findHistoryEntry(actionId) ?: return
        val undo = entry.undo ?: return
        if (entry.state != "done") return
        // Any exception, including the require below, turns into false rather than escaping.
        val undone = runCatching {
            var removed = false
            if (undo.kind == "event") {
                val uri = Uri.parse(undo.ref)
                // Only an event in the system calendar provider may be deleted.
                require(uri.authority == "com.android.calendar" && uri.pathSegments.firstOrNull() == "events")
                // Counts as undone only if the provider reports at least one row deleted.
                removed = app.contentResolver.delete(uri, null, null) > 0
            } else if (undo.kind == "routine") {
                // The result of the store delete decides success; cancel runs either way.
                removed = graph.routines().store.delete(undo.ref)
                graph.routines().cancel(undo.ref)
            }
            removed
        }.getOrDefault(false)
        val text = when {
            !undone -> app.getString(R.string.whatsapp_action_undo_failed)
            undo.kind == "event" -> app.getString(R.string.whatsapp_action_undone_event, undo.label)
            else -> app.getString(R.string.whatsapp_action_undone_routine, undo.label)
        }
        // The entry is rewritten even when the undo failed. It is marked "undone" with the failure
        // text and without its undo, so it cannot be retried from history.
        store.addHistory(
            entry.copy(
                state = "undone",
                text = text,
                undo = null,
            )
        )
        // The follow-up notification goes through showActionNotification with the same action id.
        showActionNotification(app, actionId, text)
    }

    /**
     * Runs one relayed action, one at a time. Routines run through the tool runner; any other
     * action the phone can't take yet is retried every 3 seconds and declined as busy after
     * 45 seconds.
     */
    suspend fun execute(jobId: String, tool: String, args: JsonObject): ActionResult {
        // lock, not tryLock, so concurrent callers wait in turn rather than being declined.
        routineMutex.lock()
        try {
            // The directory is created off the caller's thread before any runner writes into it.
            withContext(Dispatchers.IO) { actionIntents.mkdirs() }
            // Routine actions return after a single attempt; the finally still releases the mutex.
            if (tool == "miri_routine") return runRoutineAction(jobId, args)
            val start = System.currentTimeMillis()
            while (true) {
                // A null result means the runner could not take the action now, so it is tried
                // again. With instant runs, attempts fall at 0, 3, …, 48 s. The elapsed check
                // first passes after the attempt at 48 s, which makes about 17 attempts.
                val result = graph.actionRunner.run(jobId, tool, args, actionIntents)
                if (result != null) return result
                if (System.currentTimeMillis() - start > 45_000L) {
                    return busyOutcome("whatsapp:$jobId", "A conversation on the phone was using its actions")
                }
                // delay is cancellable; cancellation leaves through the finally, which unlocks.
                delay(3_000L)
            }
        } finally {
            routineMutex.unlock()
        }
    }

    /**
     * Runs one relayed web task in the phone's browser. Declined as busy while the browser is
     * in use or another web task holds it.
     */
    suspend fun runWebTask(jobId: String, body: JsonObject): ActionResult {
        // Busy results and the final result share this id form.
        val actionId = "whatsapp:$jobId"
        // tryLock means a second web task is declined at once instead of queueing. The early
        // return comes before the try, so the finally never unlocks a mutex this call did not
        // take.
        if (graph.browser.state.value.inUse || !callStateMutex.tryLock()) {
            return busyOutcome(actionId, "Miri's browser on the phone was in use")
        }
        val runtime = graph.webSession
        try {
            // Chosen per call; tasks close together reuse one workspace.
            val workspace = workspaceDir()
            withContext(Dispatchers.IO) { workspace.mkdirs() }
            // The session is attached before running and detached in the finally, pairing each
            // attach with one detach.
            runtime.attach(workspace, actionId)
            // The host may be null when the body has no "url" string.
            val host = MiriToolPolicy.extractHost((body["url"] as? JsonPrimitive)?.contentOrNull)
            showWhatsAppNotification(app, host, true)
            // coroutineScope waits for any child coroutines the run starts before returning its
            // result.
            val result = coroutineScope { runtime.run(body, host) }
            return finishWebTask(actionId, body, result)
        } finally {
            // NonCancellable makes the detach and the unlock run even when the caller was
            // cancelled; without it the mutex could stay held.
            withContext(NonCancellable) {
                runtime.detach()
                callStateMutex.unlock()
            }
        }
    }

    /**
     * Shapes a finished web run into the action result; null means it timed out. Records the
     * https page the task ended on and adds the site it ran on.
     */
    private fun finishWebTask(
        actionId: String,
        body: JsonObject,
        result: ToolResult?,
    ): ActionResult {
        // A null result is reported as a timeout, with status "timed_out" in its data.
        if (result == null) {
            val data = JsonObject(mapOf("status" to JsonPrimitive("timed_out")))
            return ActionResult(
                actionId,
                ActionState.FAILED,
                "The website task did not answer in time",
                data
            )
        }
        // The page the browser ended on is saved only if it is https, capped at 4,000 characters.
        val endUrl = graph.browser.state.value.url
        if (endUrl != null && endUrl.startsWith("https://")) {
            store.prefs.edit().putString("web_page", endUrl.take(4_000)).apply()
        }
        // JSON object output is kept as is; any other text is wrapped under "answer".
        var data = runCatching { Json.parseToJsonElement(result.text).jsonObject }
            .getOrElse { buildJsonObject { put("answer", result.text) } }
        // The message is the "answer" field, or else the first 300 characters of the raw text.
        val text = (data["answer"] as? JsonPrimitive)?.contentOrNull ?: result.text.take(300)
        // The site comes from where the browser ended, falling back to the requested URL.
        val site = MiriToolPolicy.extractHost(graph.browser.state.value.url)
            ?: MiriToolPolicy.extractHost((body["url"] as? JsonPrimitive)?.contentOrNull)
        if (site != null) {
            // Map plus replaces any "site" the task output already had.
            data = JsonObject(data + ("site" to JsonPrimitive(site)))
        }
        return ActionResult(
            actionId,
            if (result.success) ActionState.COMPLETED else ActionState.FAILED,
            text,
            data
        )
    }

    /** The web-task workspace under no-backup storage; tasks less than 30 minutes apart share one. */
    private fun workspaceDir(): File {
        // Example: calls at minute 0, 20 and 55. The second is within 30 minutes of the first and
        // reuses its directory, while the third comes 35 minutes after the second and starts a new
        // one. Calls that keep coming less than 30 minutes apart keep one workspace indefinitely.
        val now = System.currentTimeMillis()
        if (sessionStart == 0L || now - lastGrant > 1_800_000L) {
            sessionStart = now
        }
        lastGrant = now
        return File(app.noBackupFilesDir, "miri/whatsapp-web-$sessionStart/workspace")
    }

    companion object {
        /** An action declined without running because the phone was busy. */
        fun busyOutcome(actionId: String, reason: String): ActionResult {
            val result = ActionState.FAILED
            val message = "$reason, so nothing was done. Ask again in a moment"
            val data = JsonObject(mapOf("status" to JsonPrimitive("busy")))
            return ActionResult(actionId, result, message, data)
        }

        /** The relay sends these flags as strings. */
        fun boolFlag(key: String, body: JsonObject): Boolean =
            (body[key] as? JsonPrimitive)?.contentOrNull == "true"

        /** What the phone tells the relay about itself: bridge version, tools, granted permissions and time zone. */
        @JvmStatic fun buildPhoneState(granted: Set<String>): JsonObject {
            // Example: granted {"calendar"} gives "calendar": true and false for every other name
            // in MiriToolPolicy.permissions. Names outside that list are not sent.
            val timeZone = TimeZone.getDefault().id
            return JsonObject(
                mapOf(
                    "bridge" to JsonPrimitive(1),
                    "tools" to JsonArray(MiriToolPolicy.toolNames.map(::JsonPrimitive)),
                    "permissions" to JsonObject(MiriToolPolicy.permissions.associateWith { JsonPrimitive(it in granted) }),
                    "timeZone" to JsonPrimitive(timeZone),
                )
            )
        }
    }

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Public access to the same set that is sent to the relay.
     */
    fun grantedPermissions(): Set<String> = granted()

    /** The permissions the phone holds right now; calendar counts only with both read and write. */
    private fun granted(): Set<String> = buildSet {
        // Before API 33 no runtime permission is needed to post notifications.
        val sdk = Build.VERSION.SDK_INT
        val authorization = sdk < Build.VERSION_CODES.TIRAMISU ||
            hasPermission(android.Manifest.permission.POST_NOTIFICATIONS)
        if (authorization && NotificationManagerCompat.from(app).areNotificationsEnabled()) {
            val miriAlerts = app.getSystemService(NotificationManager::class.java)
                .getNotificationChannel("miri_whatsapp_alerts")
            // A channel not created yet counts as enabled.
            if (miriAlerts?.importance != NotificationManager.IMPORTANCE_NONE) add("notifications")
        }
        // Overlay counts only if drawing overlays is allowed and the isSessionVisible check
        // returns false. An exception from the check counts as not allowed.
        if (runCatching {
                Settings.canDrawOverlays(
                    app
                )
            }.getOrDefault(false) && !UpdateStatusResolver.isSessionVisible(app, false)
        ) {
            add("overlay")
        }
        if (ContextCompat.checkSelfPermission(app, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            add("location")
        }
        // Background location is reported only together with fine location.
        if (ContextCompat.checkSelfPermission(app, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(app, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            add("background_location")
        }
        if (hasPermission(android.Manifest.permission.READ_CALENDAR) &&
            hasPermission(android.Manifest.permission.WRITE_CALENDAR)
        ) {
            add("calendar")
        }
        if (hasPermission(android.Manifest.permission.CALL_PHONE)) add("call_phone")
        if (hasPermission(android.Manifest.permission.READ_CONTACTS)) add("contacts")
        // Below Android 12 exact alarms need no grant, so they always count.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            app.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
        ) {
            add("exact_alarm")
        }
    }

    /** Tells the relay the user allowed the pairing, then re-registers the phone. */
    suspend fun allow(calls: Boolean) {
        // The relay is asked first. If that call throws, no local decision is stored.
        val w = requestPhone(
            "miri/phone/pairing",
            buildJsonObject {
                put("action", "allow")
                put("calls", calls)
            },
        )
        // The local decision is saved only after the relay accepted the allowance.
        store.setDecision(true, calls)
        applyPairingState(w)
        // A failed registration does not undo the allowance; only cancellation propagates.
        runCatching { registerPhone() }.onFailure { if (it is CancellationException) throw it }
    }

    /** Fetches a link code from the relay; throws if none in the expected form came back. */
    suspend fun fetchLinkCode(): String {
        // Sends an empty body; only the "code" field of the reply is read.
        val w = requestPhone("miri/channel/linkCode", JsonObject(emptyMap()))
        val code = (w["code"] as? JsonPrimitive)?.contentOrNull
        // Throws IllegalArgumentException("No link code") for a missing or badly formed code.
        require(code != null && MiriToolPolicy.pairingCodePattern.matches(code)) { "No link code" }
        return code
    }

    /** Caches the pairing state the relay reports. A pending revocation keeps the pairing
     *  decided and withholds allowance and calls. */
    private fun applyPairingState(w: JsonObject) {
        // Destructures the four flags in the order they are listed.
        val (linked, decided, allowed, calls) = listOf(
            boolFlag("linked", w),
            boolFlag("decided", w),
            boolFlag("allowed", w),
            boolFlag("calls", w),
        )
        // Holding store.lock keeps the revoke_pending read and the write together; resetPairing
        // takes the same lock. Example: relay flags allowed=true and calls=true with
        // revoke_pending set are stored as decided=true, allowed=false, calls=false.
        synchronized(store.lock) {
            val revokePending = store.prefs.getBoolean("revoke_pending", false)
            store.prefs.edit()
                .putBoolean("linked", linked)
                .putBoolean("decided", decided || revokePending)
                .putBoolean("allowed", allowed && !revokePending)
                .putBoolean("calls", calls && !revokePending)
                .apply()
            // Publishes the new flags to stateFlow, which the handler's lambdas read.
            store.refreshState()
        }
    }

    /** Reads the pairing state from the relay, or sends a pending revocation first. Failures
     *  other than cancellation are ignored. */
    internal suspend fun refreshPairing() {
        // Needs both the feature toggle and an auth session.
        if (!store.stateFlow.value.feature || !isPaired()) return
        runCatching {
            // A pending revocation is sent instead of a status read, so the relay learns of it
            // before the flags are refreshed.
            val action = if (store.prefs.getBoolean("revoke_pending", false)) "revoke" else "status"
            val w = requestPhone("miri/phone/pairing", JsonObject(mapOf("action" to JsonPrimitive(action))))
            // The pending flag is cleared only after the relay answered the revoke.
            if (action == "revoke") {
                store.clearRevokePending()
            }
            applyPairingState(w)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /** Sends the phone's current state to the relay and remembers which permissions it registered. */
    internal suspend fun registerPhone() {
        // The set is read once, so the saved "registered" set matches exactly what was sent.
        val granted = granted()
        requestPhone("miri/phone/register", buildPhoneState(granted))
        // Saved only after the post succeeded.
        store.prefs.edit().putStringSet("registered", granted.toSet()).apply()
    }

    /**
     * Every relay call goes through here with the same 20_000L argument.
     */
    private suspend fun requestPhone(path: String, body: JsonObject): JsonObject =
        graph.backend.post(
            path,
            body,
            20_000L
        )

    /** Withdraws the local consent at once, then tells the relay. Failures other than
     *  cancellation are ignored. */
    suspend fun revokePairing() {
        // Consent is withdrawn locally before the network call, so it is gone even if the relay is
        // unreachable. If a revoke_pending flag remains set, refreshPairing sends the revocation
        // later.
        store.setDecision(false, false)
        runCatching {
            val w = requestPhone("miri/phone/pairing", JsonObject(mapOf("action" to JsonPrimitive("revoke"))))
            // Cleared only on success, mirroring refreshPairing.
            store.clearRevokePending()
            applyPairingState(w)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /** Runs a miri_routine action through the tool runner; errors become a failed result. */
    private suspend fun runRoutineAction(jobId: String, args: JsonObject): ActionResult {
        val actionId = "whatsapp:$jobId"
        val tools = graph.routineTools
        // The runner is attached to the action-intent directory for this action; the finally
        // detaches it on every path.
        tools.attach(actionIntents, actionId)
        try {
            val output = tools.run("miri_routine", args)
            // Non-JSON output is wrapped under "text". The message is the "status" field, or else
            // "done".
            val data = runCatching { Json.parseToJsonElement(output.text).jsonObject }
                .getOrElse { buildJsonObject { put("text", output.text) } }
            val state = if (output.success) ActionState.COMPLETED else ActionState.FAILED
            val message = (data["status"] as? JsonPrimitive)?.contentOrNull ?: "done"
            return ActionResult(actionId, state, message, data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The first 300 characters of the error message, or a fixed text when there is none;
            // data is an empty object.
            val message = e.message?.take(300) ?: "The automation was not changed"
            return ActionResult(actionId, ActionState.FAILED, message, JsonObject(LinkedHashMap()))
        } finally {
            tools.detach()
        }
    }

    /**
     * Paired means only that an auth session exists; the relay's "linked" flag is not consulted.
     */
    fun isPaired(): Boolean = graph.authService.session.value != null

    /** Forgets the pairing but keeps the user's feature toggle. */
    fun resetPairing() {
        // Every key in store.prefs except "feature" is removed, including revoke_pending, then the
        // state is refreshed.
        synchronized(store.lock) {
            val feature = store.prefs.getBoolean("feature", false)
            store.prefs.edit().clear().putBoolean("feature", feature).apply()
            store.refreshState()
        }
    }

    /** With the feature on and the phone paired: registers the phone, then refreshes the pairing. */
    suspend fun refreshIfReady() {
        // A failed registration does not stop the pairing refresh that follows.
        if (!store.stateFlow.value.feature || !isPaired()) return
        runCatching { registerPhone() }.onFailure { if (it is CancellationException) throw it }
        refreshPairing()
    }
}
