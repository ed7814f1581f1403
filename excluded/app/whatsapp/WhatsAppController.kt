/*
 * Carries out actions that arrive for the paired phone and reports how each one ended. Tool runs
 * go through execute, which holds sessionMutex; web tasks go through runWebTask, which holds
 * browserLock. Every finished outcome goes to outcome(), which turns it into a localized summary,
 * saves a history item that may carry an undo target, and posts a notification; undo() later reads
 * that item back by action id. Pairing and registration calls go through the relay in
 * requestPhone, and storeStatus writes the answers into the store's preferences under store.lock
 * before publishing them.
 */
package app.whatsapp

import android.Manifest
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
import core.AppGraph
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import java.io.File
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import notifications.Notifications
import overlay.Overlay
import app.talvalix.text.ResultStatus
import app.talvalix.text.WhatsAppResult

/**
 * Takes everything it uses from graph (relay, auth, tool runner, browser, agent and routine
 * services) and uses app for strings, preferences, files and notifications.
 */
class WhatsAppController(
    private val graph: AppGraph,
    private val app: AgentApplication,
) {
    /**
     * Zero means no browser workspace has been started yet. Only workspaceDirectory reads or
     * changes these two fields, and runWebTask calls it while holding browserLock.
     */
    private var sessionStartMillis = 0L
    private var lastActivityMillis = 0L
    /**
     * The same store instance is passed to the handler, so history, holds and pairing flags are
     * shared between the two.
     */
    private val store = WhatsAppStateStore(app)
    /**
     * Serializes execute, so only one tool run or routine run uses actionsDir at a time.
     */
    private val sessionMutex = Mutex()
    /**
     * Kept under noBackupFilesDir, which Android leaves out of automatic backups.
     */
    private val actionsDir = File(app.noBackupFilesDir, "miri/whatsapp-actions")
    /**
     * Taken with tryLock rather than lock, so a second web task gets a busy result at once instead
     * of waiting in a queue.
     */
    private val browserLock = Mutex()
    /**
     * The handler takes these callbacks by position, so their order must match its constructor;
     * each one hands a step back to a method of this controller.
     */
    val handler = WhatsAppAgentActionHandler(
        { registerPhone() },
        store,
        { isPaired() },
        { permission: String -> hasPermission(permission) },
        { actionId: String, args: JsonObject -> runWebTask(actionId, args) },
        { resetPreferences() },
        ::granted,
        { actionId: String -> undo(actionId) },
        ::execute,
        store::holdForTap,
        ::outcome,
    )

    /**
     * Builds three things for any outcome: a history status word, a localized summary and an
     * optional undo target. It stores them and then picks a notification layout that depends on
     * the outcome type.
     */
    fun outcome(outcome: WhatsAppOutcome) {
        // Nothing is reported while the action still waits for a choice.
        if (outcome is ActionState && outcome.result.status == ResultStatus.AWAITING_CHOICE) return
        val now = System.currentTimeMillis()
        // History status: for example, an ActionState with FAILED becomes "failed" and HANDED_OFF
        // becomes "done". Only "done" lets undo() act later.
        val status = when (outcome) {
            is ActionState -> when (outcome.result.status) {
                ResultStatus.UNKNOWN, ResultStatus.RUNNING -> "unknown"
                ResultStatus.COMPLETED, ResultStatus.HANDED_OFF -> "done"
                else -> "failed"
            }
            is AlertState -> "waiting"
            is CompletedState -> "unknown"
            else -> "failed"
        }
        val summary = when (outcome) {
            is ActionState -> {
                val result = outcome.result
                val data = result.data
                val state = result.status
                val args = outcome.arguments
                // An action still unknown or running shows the same text as a CompletedState.
                if (state == ResultStatus.UNKNOWN || state == ResultStatus.RUNNING) {
                    app.getString(2131756560)
                } else if (state != ResultStatus.COMPLETED && state != ResultStatus.HANDED_OFF) {
                    app.getString(
                        when (outcome.tool) {
                            "miri_calendar_event_create" -> 2131756476
                            "miri_reminder_create" -> 2131756478
                            "miri_media_play" -> 2131756477
                            "miri_call" -> 2131756475
                            "miri_web_task" -> 2131756481
                            "miri_alarm" -> 2131756474
                            else -> if (OutcomeText.field("mode", args) == "create") 2131756480 else 2131756479
                        },
                    )
                } else {
                    // Success text takes values from result data first and arguments second. A
                    // missing field becomes an empty string, so the format arguments are never
                    // null.
                    when (outcome.tool) {
                        "miri_calendar_event_create" -> app.getString(
                            2131756457,
                            OutcomeText.field("title", data) ?: "",
                            OutcomeText.formatTime(OutcomeText.field("start", data)) ?: "",
                        )
                        "miri_reminder_create" -> app.getString(
                            2131756458,
                            OutcomeText.field("title", data) ?: "",
                            OutcomeText.formatTime(OutcomeText.field("start", data)) ?: "",
                        )
                        "miri_media_play" -> {
                            // A returned video title wins. Otherwise the provider argument picks
                            // between two formats, and both show the query.
                            val video = OutcomeText.field("video_title", data)
                            if (video != null) {
                                app.getString(2131756469, video)
                            } else if (OutcomeText.field("provider", args) == "spotify") {
                                app.getString(2131756465, OutcomeText.field("query", args) ?: "")
                            } else {
                                app.getString(2131756466, OutcomeText.field("query", args) ?: "")
                            }
                        }
                        "miri_call" -> app.getString(
                            2131756456,
                            OutcomeText.field("contact", data) ?: OutcomeText.field("phone", data) ?: "",
                        )
                        "miri_web_task" -> OutcomeText.field("site", data)?.let { app.getString(2131756471, it) }
                            ?: app.getString(2131756470)
                        "miri_alarm" -> when (OutcomeText.field("kind", args)) {
                            "alarm" -> OutcomeText.field("time", args)
                                ?.takeIf { OutcomeText.timePattern.matches(it) }
                                ?.let { app.getString(2131756453, it) }
                                ?: app.getString(2131756454)
                            "timer" -> OutcomeText.field("seconds", args)
                                ?.toLongOrNull()
                                ?.takeIf { it > 0L }
                                ?.let { DateUtils.formatElapsedTime(it) }
                                ?.let { app.getString(2131756467, it) }
                                ?: app.getString(2131756468)
                            else -> app.getString(2131756455)
                        }
                        else -> {
                            // Covers routines and any tool not matched above. The place prefers
                            // the resolved address in data over the place argument, and "stayed"
                            // and "arrived" share one text.
                            val mode = OutcomeText.field("mode", args)
                            if (mode == "create") {
                                val routine = (data["routines"] as? JsonArray)?.firstOrNull() as? JsonObject
                                val name = OutcomeText.field("instruction", args)
                                    ?: OutcomeText.field("name", routine)
                                    ?: ""
                                val place = OutcomeText.field("address", data["resolved_place"] as? JsonObject)
                                    ?: OutcomeText.field("place", args)
                                when (OutcomeText.field("trigger", args)) {
                                    "stayed", "arrived" -> app.getString(2131756460, name, place ?: "")
                                    "left" -> app.getString(2131756462, name, place ?: "")
                                    "time" -> app.getString(2131756464, name, OutcomeText.field("at", args) ?: "")
                                    else -> app.getString(2131756459, name)
                                }
                            } else if (mode == "delete") {
                                app.getString(2131756461)
                            } else {
                                app.getString(2131756463)
                            }
                        }
                    }
                }
            }
            is PermissionPrompt -> app.getString(
                when (outcome.permission) {
                    "contacts" -> 2131756501
                    "calendar" -> 2131756499
                    "background_location" -> 2131756498
                    "location" -> 2131756502
                    "call_phone" -> 2131756500
                    else -> 2131756503
                },
            )
            is AlertState -> {
                val args = outcome.arguments
                if (outcome.tool == "miri_media_play") {
                    (OutcomeText.field("song", args) ?: OutcomeText.field("query", args))
                        ?.let { app.getString(2131756549, it) }
                        ?: app.getString(2131756550)
                } else if (outcome.tool == "miri_call") {
                    // A contact given as a "contact:" reference is never shown; the generic call
                    // text is used instead.
                    OutcomeText.field("contact", args)
                        ?.takeUnless { it.startsWith("contact:") }
                        ?.let { app.getString(2131756546, it) }
                        ?: app.getString(2131756547)
                } else {
                    // Alerts for tools other than media and calls tell only timers apart from
                    // everything else.
                    app.getString(if (OutcomeText.field("kind", args) == "timer") 2131756551 else 2131756545)
                }
            }
            is DeclinedState -> app.getString(
                when (outcome.reason) {
                    "busy" -> 2131756435
                    "calls_off" -> 2131756437
                    "no_place_reminders" -> 2131756505
                    else -> 2131756506
                },
            )
            is CompletedState -> app.getString(2131756560)
        }
        // Only completed creations can be undone from the notification.
        val undo: WhatsAppUndo? = (outcome as? ActionState)
            ?.takeIf { it.result.status == ResultStatus.COMPLETED }
            ?.let { finished ->
                val data = finished.result.data
                // A routine can be undone only through the "routine" id in the first entry of
                // "routines". Calendar and reminder creations prefer the content uri, and fall
                // back on a "routine" id in data when no uri was returned.
                when (finished.tool) {
                    "miri_routine" -> {
                        val args = finished.arguments
                        if (OutcomeText.field("mode", args) != "create") {
                            null
                        } else {
                            val routine = (data["routines"] as? JsonArray)?.firstOrNull() as? JsonObject
                            routine?.let { OutcomeText.field("routine", it) }?.let { routineId ->
                                WhatsAppUndo(
                                    "routine",
                                    routineId,
                                    OutcomeText.field("instruction", args) ?: OutcomeText.field("name", routine) ?: "",
                                )
                            }
                        }
                    }
                    "miri_calendar_event_create", "miri_reminder_create" -> {
                        val uri = OutcomeText.field("uri", data)
                        if (uri != null) {
                            WhatsAppUndo("event", uri, OutcomeText.field("title", data) ?: "")
                        } else {
                            OutcomeText.field("routine", data)?.let {
                                WhatsAppUndo("routine", it, OutcomeText.field("title", data) ?: "")
                            }
                        }
                    }
                    else -> null
                }
            }
        // The item is keyed by actionId; undo() looks it up by the same id and writes a
        // replacement.
        store.addHistoryItem(
            WhatsAppHistoryItem(
                outcome.actionId,
                outcome.tool,
                now,
                status,
                summary,
                undo,
            ),
        )
        Log.i("MiriWhatsApp", "action ${outcome.tool}: $status")
        // The notification's request code is derived from the action id with slot 0; the undo
        // broadcast below uses slot 1.
        val requestCode = Notifications.notificationId(0, outcome.actionId)
        val launch = Intent(app, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val content = PendingIntent.getActivity(
            app,
            requestCode,
            launch,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Web results share one fixed id, so each new result replaces the last one, silently.
        // Permission prompts and alerts get their own layouts, and everything else becomes a plain
        // result with an optional undo button.
        when {
            outcome.tool == "miri_web_task" &&
                (outcome is ActionState || outcome is CompletedState) -> {
                val notice = Notifications.resultNotification(app, summary)
                notice.setSilent(true)
                notice.setContentIntent(Notifications.webPageIntent(app))
                Notifications.post(app, 22339, notice)
            }
            outcome is PermissionPrompt -> {
                val id = Notifications.notificationId(0, outcome.actionId)
                val notice = Notifications.resultNotification(app, summary)
                notice.setContentIntent(
                    PendingIntent.getActivity(
                        app,
                        outcome.actionId.hashCode() * 4,
                        Notifications.openIntent(app, "permission", outcome.actionId)
                            .putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", outcome.permission),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                Notifications.post(app, id, notice)
            }
            outcome is AlertState -> {
                // An alert posts two notifications: a fixed-id one that opens the overlay
                // permission screen, and a high-priority one for this action whose tap intent
                // carries the action id.
                val alert = NotificationCompat.Builder(app, "miri_whatsapp_alerts")
                    .setSmallIcon(R.drawable.miri_v7)
                    .setContentTitle(app.getString(R.string.whatsapp_alert_title))
                    .setContentText(app.getString(R.string.whatsapp_alert_body))
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(app.getString(R.string.whatsapp_alert_body)),
                    )
                    .setAutoCancel(true)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            app,
                            22337,
                            Notifications.openIntent(app, "permission", "overlay")
                                .putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", "overlay"),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    )
                // 22337 serves as both the request code and the notification id, so repeated
                // alerts replace each other rather than stacking.
                Notifications.post(app, 22337, alert)
                val held = Notifications.notificationId(0, outcome.actionId)
                val holdNotice = Notifications.resultNotification(app, summary)
                holdNotice.setPriority(NotificationCompat.PRIORITY_HIGH)
                holdNotice.setContentIntent(
                    PendingIntent.getActivity(
                        app,
                        outcome.actionId.hashCode() * 4,
                        Notifications.openIntent(app, "tap", outcome.actionId)
                            .putExtra("dev.dalmedor.app.extra.WHATSAPP_TAP", outcome.actionId),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                Notifications.post(app, held, holdNotice)
            }
            else -> {
                val finished = Notifications.notificationId(0, outcome.actionId)
                val finishedNotice = Notifications.resultNotification(app, summary)
                finishedNotice.setContentIntent(content)
                // The data uri holds the action id, so each action's undo intent counts as
                // distinct even though the action string and receiver are the same for all.
                if (undo != null) {
                    finishedNotice.addAction(
                        0,
                        app.getString(R.string.whatsapp_undo),
                        PendingIntent.getBroadcast(
                            app,
                            Notifications.notificationId(1, outcome.actionId),
                            Intent(app, WhatsAppUndoReceiver::class.java)
                                .setAction("dev.dalmedor.app.action.WHATSAPP_UNDO")
                                .setData(Uri.fromParts("miri-whatsapp", "undo:${outcome.actionId}", null))
                                .putExtra("action", outcome.actionId),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    )
                }
                Notifications.post(app, finished, finishedNotice)
            }
        }
    }

    /**
     * Returns a FAILED result with status "busy". For example, a reason of "X was in use" gives "X
     * was in use, so nothing was done. Ask again in a moment".
     */
    private fun busyResult(conversation: String, reason: String): WhatsAppResult =
        WhatsAppResult(
            conversation,
            ResultStatus.FAILED,
            "$reason, so nothing was done. Ask again in a moment",
            buildJsonObject {
                put("status", "busy")
            },
        )

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Only a primitive whose content is exactly "true" counts. A missing key, JSON null, or "yes"
     * all read as false.
     */
    private fun bool(key: String, json: JsonObject): Boolean =
        (json[key] as? JsonPrimitive)?.contentOrNull == "true"

    /**
     * Lists every configured permission with true or false, so the server sees refused grants
     * explicitly. Granted {"location"} gives "location": true and every other key false.
     */
    private fun buildRegistrationPayload(granted: Set<String>): JsonObject {
        val timeZone = TimeZone.getDefault().id
        return buildJsonObject {
            put("bridge", 1)
            put("tools", JsonArray(WhatsAppConfig.tools.map { JsonPrimitive(it) }))
            put(
                "permissions",
                buildJsonObject {
                    for (permission in WhatsAppConfig.permissions) {
                        put(permission, permission in granted)
                    }
                },
            )
            put("timeZone", timeZone)
        }
    }

    // A browser workspace is reused until it has been idle for half an hour.
    private fun workspaceDirectory(): File {
        val now = System.currentTimeMillis()
        // Example: with the last activity at 10:00, a call at 10:31 starts a new timestamp and so
        // a new directory. Older directories are not removed here.
        if (sessionStartMillis == 0L || now - lastActivityMillis > 1_800_000L) {
            sessionStartMillis = now
        }
        lastActivityMillis = now
        return File(app.noBackupFilesDir, "miri/whatsapp-web-$sessionStartMillis/workspace")
    }

    /**
     * Routines skip the tool runner entirely. The mutex is held through the whole retry loop, so
     * other execute calls wait behind it.
     */
    suspend fun execute(actionId: String, tool: String, args: JsonObject): WhatsAppResult {
        sessionMutex.withLock {
            withContext(Dispatchers.IO) { actionsDir.mkdirs() }
            if (tool == "miri_routine") {
                return executeRoutine(actionId, args)
            }
            val started = System.currentTimeMillis()
            // The runner answers null while the phone's actions are taken; retry for a while.
            var result = graph.toolRunner.tryRun(actionId, tool, args, actionsDir)
            // The deadline is checked before each 3 s pause, so about sixteen attempts run before
            // a busy result comes back after roughly 48 s.
            while (result == null) {
                if (System.currentTimeMillis() - started > 45_000L) {
                    return busyResult("whatsapp:$actionId", "A conversation on the phone was using its actions")
                }
                delay(3_000L)
                result = graph.toolRunner.tryRun(actionId, tool, args, actionsDir)
            }
            return result
        }
    }

    /**
     * If the request throws, nothing local changes. Otherwise the local flags are set first, the
     * server's answer then overwrites them, and a failed re-registration is ignored while
     * cancellation still propagates.
     */
    suspend fun allowCalls(enabled: Boolean) {
        val response = requestPhone(
            "miri/phone/pairing",
            buildJsonObject {
                put("action", "allow")
                put("calls", enabled)
            },
        )
        store.setAllowed(true, enabled)
        storeStatus(response)
        runCatching { registerPhone() }
            .onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Collects the permission keys sent during registration. Notifications need the runtime grant
     * on API 33 and above, app-level enabling, and a channel that exists with importance above
     * NONE or does not exist yet. Before API 31, exact alarms always count as granted.
     */
    fun granted(): Set<String> = buildSet {
        if (
            (Build.VERSION.SDK_INT < 33 || hasPermission(Manifest.permission.POST_NOTIFICATIONS)) &&
            NotificationManagerCompat.from(app).areNotificationsEnabled()
        ) {
            val channel = app.getSystemService(NotificationManager::class.java)
                .getNotificationChannel("miri_whatsapp_alerts")
            if (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) {
                add("notifications")
            }
        }
        // canDrawOverlays is wrapped so any exception counts as not granted, and an overlay the
        // user declined also counts as not granted.
        if (
            runCatching { Settings.canDrawOverlays(app) }.getOrDefault(false) &&
            !Overlay.declined(app, false)
        ) {
            add("overlay")
        }
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            add("location")
        }
        if (
            ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            add("background_location")
        }
        if (
            hasPermission(Manifest.permission.READ_CALENDAR) &&
            hasPermission(Manifest.permission.WRITE_CALENDAR)
        ) {
            add("calendar")
        }
        if (hasPermission(Manifest.permission.CALL_PHONE)) add("call_phone")
        if (hasPermission(Manifest.permission.READ_CONTACTS)) add("contacts")
        if (
            Build.VERSION.SDK_INT < 31 ||
            app.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
        ) {
            add("exact_alarm")
        }
    }

    /**
     * Relay errors propagate. A code that is missing or does not match WhatsAppConfig.linkCode
     * raises IllegalArgumentException.
     */
    suspend fun fetchLinkCode(): String {
        val response = requestPhone(
            "miri/channel/linkCode",
            JsonObject(emptyMap()),
        )
        return (response["code"] as? JsonPrimitive)?.contentOrNull
            ?.takeIf { WhatsAppConfig.linkCode.matches(it) }
            ?: throw IllegalArgumentException("No link code")
    }

    /**
     * Each flag goes through bool, so anything absent reads as false. Writing under store.lock
     * keeps this from interleaving with resetPreferences.
     */
    fun storeStatus(status: JsonObject) {
        val linked = bool("linked", status)
        val decided = bool("decided", status)
        val allowed = bool("allowed", status)
        val calls = bool("calls", status)
        synchronized(store.lock) {
            // A pending revocation wins over what the server still reports.
            val revokePending = store.prefs.getBoolean("revoke_pending", false)
            // Example: with a revocation pending and the server reporting allowed and calls as
            // true, the store saves decided true, allowed false and calls false.
            store.prefs.edit()
                .putBoolean("linked", linked)
                .putBoolean("decided", decided || revokePending)
                .putBoolean("allowed", allowed && !revokePending)
                .putBoolean("calls", calls && !revokePending)
                .apply()
            store.publish()
        }
    }

    /**
     * While a revocation is pending, the revoke request is sent in place of a status query. The
     * pending flag is cleared only after the relay answers, so after a failure the next refresh
     * tries again.
     */
    suspend fun refreshStatus() {
        if (!store.state.value.phoneConfigured || !isPaired()) return
        runCatching {
            val action = if (store.prefs.getBoolean("revoke_pending", false)) "revoke" else "status"
            val response = requestPhone(
                "miri/phone/pairing",
                buildJsonObject {
                    put("action", action)
                },
            )
            if (action == "revoke") store.clearRevokePending()
            storeStatus(response)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * The granted set is recorded only after the relay call succeeds; a failed call leaves the
     * previous record.
     */
    suspend fun registerPhone() {
        val permissions = granted()
        requestPhone(
            "miri/phone/register",
            buildRegistrationPayload(permissions),
        )
        store.prefs.edit().putStringSet("registered", permissions.toSet()).apply()
    }

    /**
     * Every phone request uses a 20 s timeout.
     */
    private suspend fun requestPhone(path: String, payload: JsonObject): JsonObject =
        graph.relay.request(path, payload, 20_000L)

    /**
     * The local flags are switched off before the relay call, so they stay off even if the request
     * fails.
     */
    suspend fun revokePairing() {
        store.setAllowed(false, false)
        runCatching {
            val response = requestPhone(
                "miri/phone/pairing",
                buildJsonObject {
                    put("action", "revoke")
                },
            )
            // The pending flag is cleared before storing the answer, so the server's reply is
            // saved without the revocation override.
            store.clearRevokePending()
            storeStatus(response)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Opens an agent session on actionsDir for this conversation and runs the routine tool. Output
     * that is not a JSON object is wrapped as {"text": ...}. The session is always closed,
     * cancellation is rethrown, and any other error becomes FAILED with its message cut to 300
     * characters.
     */
    private suspend fun executeRoutine(actionId: String, args: JsonObject): WhatsAppResult {
        val conversation = "whatsapp:$actionId"
        val capabilities = graph.agentSession.value
        capabilities.open(actionsDir, conversation)
        return try {
            val run = capabilities.runTool("miri_routine", args)
            val data = runCatching { Json.parseToJsonElement(run.text).jsonObject }
                .getOrElse { buildJsonObject { put("text", run.text) } }
            // The summary is the "status" field of the tool's JSON when there is one, otherwise
            // "done".
            WhatsAppResult(
                conversation,
                if (run.success) ResultStatus.COMPLETED else ResultStatus.FAILED,
                (data["status"] as? JsonPrimitive)?.contentOrNull ?: "done",
                data,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            WhatsAppResult(
                conversation,
                ResultStatus.FAILED,
                error.message?.take(300) ?: "The automation was not changed",
                JsonObject(LinkedHashMap()),
            )
        } finally {
            capabilities.close()
        }
    }

    /**
     * Paired means the auth graph currently has a user.
     */
    fun isPaired(): Boolean = graph.auth.user.value != null

    fun resetPreferences() {
        synchronized(store.lock) {
            // Everything is cleared except whether the feature is switched on.
            val feature = store.prefs.getBoolean("feature", false)
            store.prefs.edit().clear().putBoolean("feature", feature).apply()
            store.publish()
        }
    }

    /**
     * A failed registration does not stop the status refresh that follows.
     */
    suspend fun connect() {
        if (!store.state.value.phoneConfigured || !isPaired()) return
        runCatching { registerPhone() }
            .onFailure { if (it is CancellationException) throw it }
        refreshStatus()
    }

    /**
     * Acts only on an item whose status is "done" and that has an undo target. Afterwards the item
     * is rewritten as "undone", so a second call returns early.
     */
    fun undo(actionId: String) {
        val item = store.historyItem(actionId) ?: return
        val undo = item.undo ?: return
        if (item.status != "done") return
        // Any exception, including the failed require, turns into false, and the item is still
        // marked undone with the failure text.
        val undone = runCatching {
            if (undo.kind == "event") {
                val uri = Uri.parse(undo.target)
                // Only calendar events may be deleted here.
                require(
                    uri.authority == "com.android.calendar" &&
                        uri.pathSegments.firstOrNull() == "events",
                )
                // delete returns the number of rows removed, so any positive count counts as
                // undone.
                app.contentResolver.delete(uri, null, null) > 0
            } else if (undo.kind == "routine") {
                // Success depends on the repository delete; the routine is cancelled either way.
                val removed = graph.routineService().repository.delete(undo.target)
                graph.routineService().cancel(undo.target)
                removed
            } else {
                false
            }
        }.getOrDefault(false)
        val message = if (!undone) {
            app.getString(2131756557)
        } else if (undo.kind == "event") {
            app.getString(2131756558, undo.label)
        } else {
            app.getString(2131756559, undo.label)
        }
        store.addHistoryItem(item.copy(status = "undone", summary = message))
        // Rewrites the notification already posted for this action with the undo message.
        Notifications.updateResult(app, actionId, message)
    }

    /**
     * Returns busy when the browser is in use or another web task holds the lock. Because of the
     * short-circuit, an in-use browser means tryLock never runs, and the early return happens
     * before the try, so no unlock is needed.
     */
    suspend fun runWebTask(actionId: String, args: JsonObject): WhatsAppResult {
        val conversation = "whatsapp:$actionId"
        if (graph.browser.state.value.inUse || !browserLock.tryLock()) {
            return busyResult(conversation, "Miri's browser on the phone was in use")
        }
        val browserSession = graph.browserSession.value
        try {
            val workspace = workspaceDirectory()
            withContext(Dispatchers.IO) { workspace.mkdirs() }
            browserSession.open(workspace, conversation)
            // The normalized url may be null and is passed to the page notice and the task as it
            // is.
            val site = WhatsAppConfig.normalizeUrl((args["url"] as? JsonPrimitive)?.contentOrNull)
            Notifications.showWebPage(app, site, true)
            // coroutineScope makes any children of runTask finish before this continues. A null
            // run means no answer in time.
            val run = coroutineScope { browserSession.runTask(site, args) }
                ?: return WhatsAppResult(
                    conversation,
                    ResultStatus.FAILED,
                    "The website task did not answer in time",
                    buildJsonObject {
                        put("status", "timed_out")
                    },
                )
            // Only an https page is kept, cut to 4000 characters.
            val page = graph.browser.state.value.url
            if (page != null && page.startsWith("https://")) {
                store.prefs.edit().putString("web_page", page.take(4000)).apply()
            }
            // Output that is not a JSON object becomes {"answer": text}. When there is no "answer"
            // field, the first 300 characters of the raw text are used.
            var data = runCatching { Json.parseToJsonElement(run.text).jsonObject }
                .getOrElse { buildJsonObject { put("answer", run.text) } }
            val answer = (data["answer"] as? JsonPrimitive)?.contentOrNull ?: run.text.take(300)
            // The page the browser ended on is preferred over the requested url. It is stored as
            // "site", which outcome() shows in the success text.
            val visited = WhatsAppConfig.normalizeUrl(graph.browser.state.value.url)
                ?: WhatsAppConfig.normalizeUrl((args["url"] as? JsonPrimitive)?.contentOrNull)
            if (visited != null) {
                data = JsonObject(data + ("site" to JsonPrimitive(visited)))
            }
            return WhatsAppResult(
                conversation,
                if (run.success) ResultStatus.COMPLETED else ResultStatus.FAILED,
                answer,
                data,
            )
        } finally {
            // NonCancellable lets close and unlock finish even when the task is cancelled;
            // otherwise browserLock would stay held and every later web task would report busy.
            withContext(NonCancellable) {
                browserSession.close()
                browserLock.unlock()
            }
        }
    }
}
