/*
 * Runs one phone-action call for MiriActionRunner: given the request id, run id, tool name,
 * arguments and workspace path, it routes the call to what does the work and answers a
 * WebTaskResult. Reminders, events and their undo go to the device calendar, contact searches to
 * the contacts, the call log to its provider, mail tools to the mail actions, notifications,
 * notification replies and WhatsApp reading to the notification listener, navigation to the
 * installed navigation app; alarms and timers to the clock app, app opening to the launcher's
 * apps, WhatsApp messages to WhatsApp (a confirmed send through its screen), calls to the phone app, SMS to the messaging app (a draft) or SmsManager (a confirmed
 * send), music to the chosen music app. A tool this build cannot carry out, and a check that fails
 * (locked phone, missing permission, bad time), answer FAILED with the reason;
 * cancellation passes through. The second constructor argument is the compiled form's completion.
 */
package app.voice

import android.Manifest
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.provider.AlarmClock
import android.provider.CallLog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.agent.AgentNotificationListener
import app.agent.CalendarRepository
import app.agent.MusicProviders
import app.agent3.CallLogParser
import app.agent3.MiriInstalledApp
import app.agent3.NavigationApps
import app.talvalix.text.ConnectionRequest
import app.talvalix.text.ResultStatus
import app.talvalix.text.WebTaskResult
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

internal class AgentRunner(
    private val repository: CalendarRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (String, String, String, JsonObject, String) -> WebTaskResult {

    override suspend fun invoke(requestId: String, runId: String, toolName: String, args: JsonObject, workspace: String): WebTaskResult {
        fun done(status: ResultStatus, reason: String, output: JsonObject) = WebTaskResult(requestId, status, reason, output)
        return try {
            when (toolName) {
                "miri_reminder_create", "miri_calendar_event_create" -> createEntry(toolName, args, ::done)
                "miri_calendar_undo" -> {
                    val entry = repository.undo(args.text("uri")?.let(Uri::parse))
                    if (entry == null) done(ResultStatus.FAILED, "There was nothing to undo", buildJsonObject { put("status", "nothing_to_undo") })
                    else done(ResultStatus.COMPLETED, "Removed from the calendar", buildJsonObject {
                        put("status", "undone"); put("uri", entry.uri.toString()); put("title", entry.title)
                    })
                }
                "miri_contacts_search" -> {
                    val query = (args.text("query") ?: args.text("contact")).orEmpty().trim()
                    val found = repository.contacts(query)
                    done(ResultStatus.COMPLETED, if (found.isEmpty()) "No contact matches \"$query\"" else "${found.size} contacts match",
                        buildJsonObject {
                            putJsonArray("contacts") { found.forEach { (name, phone) -> addJsonObject { put("name", name); put("phone", phone) } } }
                        })
                }
                "miri_email_read", "miri_email_search", "miri_email_attachments", "miri_email_send" ->
                    repository.email.execute(ConnectionRequest(requestId, runId, toolName, workspace, args))
                "miri_notifications" -> {
                    val found = AgentNotificationListener.listNotifications(args.text("app"), args.count("limit"))
                        ?: return noAccess(::done)
                    done(ResultStatus.COMPLETED, "${found.size} notifications", buildJsonObject {
                        putJsonArray("notifications") {
                            found.forEach { n ->
                                addJsonObject {
                                    put("notification_ref", n.key); put("app", n.app); put("title", n.title); put("text", n.text)
                                    put("time", n.postTime); put("can_reply", n.canReply)
                                }
                            }
                        }
                    })
                }
                "miri_notification_reply" -> {
                    val ref = args.text("notification_ref") ?: throw IllegalArgumentException("A notification_ref is needed")
                    val message = args.text("message") ?: throw IllegalArgumentException("A message is needed")
                    // Only a confirmed reply is sent, so the runner's unattended check holds for it.
                    if (args.text("mode") != "send_confirmed") {
                        done(ResultStatus.COMPLETED, "Not sent: show the user this reply and send it with mode=send_confirmed once they approve",
                            buildJsonObject { put("status", "preview"); put("notification_ref", ref); put("message", message); put("send_attempted", false) })
                    } else when (val status = AgentNotificationListener.reply(ref, message)) {
                        "sent" -> done(ResultStatus.COMPLETED, "Reply sent", buildJsonObject { put("status", "sent") })
                        "no_access" -> noAccess(::done)
                        else -> done(ResultStatus.FAILED, "The reply could not be sent ($status); nothing was sent",
                            buildJsonObject { put("status", status); put("send_attempted", status == "failed") })
                    }
                }
                "miri_whatsapp_read" -> {
                    val messages = AgentNotificationListener.whatsAppMessages(args.text("chat"), args.count("limit"))
                        ?: return noAccess(::done)
                    done(ResultStatus.COMPLETED, "${messages.size} WhatsApp messages", buildJsonObject {
                        putJsonArray("messages") {
                            messages.forEach { m ->
                                addJsonObject { put("chat", m.chat); put("sender", m.sender); put("text", m.text); put("time", m.time) }
                            }
                        }
                        putJsonArray("chats") { AgentNotificationListener.whatsAppChats().forEach { add(it) } }
                    })
                }
                "miri_navigate" -> navigate(args, ::done)
                "miri_alarm" -> alarm(args, ::done)
                "miri_app_open" -> openApp(args, ::done)
                "miri_call" -> call(args, ::done)
                "miri_sms_send" -> sms(args, ::done)
                "miri_media_play" -> media(args, ::done)
                "miri_call_log" -> callLog(args, ::done)
                "miri_whatsapp_send" -> whatsApp(args, workspace, ::done)
                else -> done(ResultStatus.FAILED, "This action is not available in this version of the app; nothing was done",
                    buildJsonObject { put("status", "unavailable") })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            done(ResultStatus.FAILED, e.message ?: "The action failed", buildJsonObject { put("status", "failed") })
        } catch (e: IllegalArgumentException) {
            done(ResultStatus.FAILED, e.message ?: "Invalid arguments", buildJsonObject { put("status", "invalid_arguments") })
        }
    }

    /**
     * A reminder needs title (or text) and at (or start); an event title, start and optionally end
     * or duration_minutes (60 by default), location, description and all_day. Times are ISO: with
     * an offset, local to the phone's zone, or a bare date for an all-day entry.
     */
    private suspend fun createEntry(toolName: String, args: JsonObject,
                                    done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val reminder = toolName == "miri_reminder_create"
        val title = (args.text("title") ?: args.text("text"))?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("A title is needed")
        val startText = (if (reminder) args.text("at") ?: args.text("time") ?: args.text("start") else args.text("start"))
            ?: throw IllegalArgumentException("A start time is needed")
        val zone = repository.now().toZonedDateTime().zone
        val date = runCatching { LocalDate.parse(startText) }.getOrNull()
        val allDay = date != null || args.text("all_day") == "true"
        val startMillis = when {
            date != null -> date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            else -> runCatching { OffsetDateTime.parse(startText).toInstant().toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(startText).atZone(zone).toInstant().toEpochMilli() }.getOrNull()
                ?: throw IllegalArgumentException("Invalid start: $startText")
        }
        val endText = args.text("end")
        val endMillis = when {
            endText != null -> runCatching { OffsetDateTime.parse(endText).toInstant().toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(endText).atZone(zone).toInstant().toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDate.parse(endText).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }.getOrNull()
                ?: throw IllegalArgumentException("Invalid end: $endText")
            allDay -> startMillis + 86_400_000L
            else -> startMillis + 60_000L * (args.text("duration_minutes")?.toLongOrNull() ?: if (reminder) 15L else 60L)
        }
        require(endMillis >= startMillis) { "The end is before the start" }
        val alert = args.text("remind_minutes_before")?.toIntOrNull() ?: if (reminder) 0 else 10
        val entry = repository.insert(title, startMillis, endMillis, allDay, args.text("location"), args.text("description"), alert)
        return done(ResultStatus.COMPLETED, (if (reminder) "Reminder set in " else "Event created in ") + entry.calendar,
            buildJsonObject {
                put("status", "created"); put("uri", entry.uri.toString()); put("title", entry.title)
                put("start", entry.start.toString()); put("calendar", entry.calendar)
            })
    }

    /**
     * Hands the destination to the requested navigation app, else the first installed of Waze and
     * Google Maps (app.agent3.NavigationApps), as a view intent limited to that app's package.
     */
    private fun navigate(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val destination = args.text("destination")?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("A destination is needed")
        val context = repository.application
        @Suppress("UNCHECKED_CAST")
        val packages = NavigationApps.getAppPackages() as Map<String, String>
        val installed = packages.filterValues { context.packageManager.getLaunchIntentForPackage(it) != null }.keys
        val app = NavigationApps.resolveInstalledApp(args.text("provider"), null, installed, false)
            ?: return done(ResultStatus.FAILED, "Neither Waze nor Google Maps is installed; nothing was opened",
                buildJsonObject { put("status", "no_navigation_app") })
        val target = NavigationApps.buildNavigationTarget(app, destination)
        val label = (NavigationApps.getAppLabels()[app] as? String) ?: app
        val locked = context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.uri)).setPackage(target.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            return done(ResultStatus.FAILED, "$label is not installed; nothing was opened", buildJsonObject { put("status", "not_installed") })
        }
        return done(ResultStatus.HANDED_OFF, NavigationApps.buildHandoffMessage(label, destination, locked),
            buildJsonObject { put("status", "handed_off"); put("provider", app); put("app", label); put("destination", destination) })
    }

    /**
     * kind=alarm sets an alarm at time (HH:MM, CallLogParser.parseTime) repeating on days
     * (CallLogParser.parseDays), kind=timer a timer of seconds, kind=show_alarms opens the alarm
     * list; each in the clock app, which is left to confirm it.
     */
    private fun alarm(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val kind = args.text("kind") ?: "alarm"
        val intent = when (kind) {
            "alarm" -> {
                val time = CallLogParser.parseTime(args.text("time"))
                @Suppress("UNCHECKED_CAST")
                val days = CallLogParser.parseDays(args.text("days")) as List<Int>
                Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_HOUR, time.hour)
                    .putExtra(AlarmClock.EXTRA_MINUTES, time.minute).putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                    .apply { if (days.isNotEmpty()) putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, ArrayList(days)) }
            }
            "timer" -> {
                val seconds = args.text("seconds")?.toIntOrNull()?.takeIf { it in 1..86_400 }
                    ?: throw IllegalArgumentException("A timer needs seconds from 1 to 86400")
                Intent(AlarmClock.ACTION_SET_TIMER).putExtra(AlarmClock.EXTRA_LENGTH, seconds).putExtra(AlarmClock.EXTRA_SKIP_UI, true)
            }
            "show_alarms" -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
            else -> throw IllegalArgumentException("Invalid kind: $kind")
        }
        if (!launch(intent)) return done(ResultStatus.FAILED, "No clock app can do this; nothing was set",
            buildJsonObject { put("status", "no_clock_app") })
        return done(ResultStatus.COMPLETED, when (kind) {
            "alarm" -> "Alarm set for ${args.text("time")}"
            "timer" -> "Timer set for ${args.text("seconds")} seconds"
            else -> "Opened the alarms"
        }, buildJsonObject { put("status", "set"); put("kind", kind) })
    }

    /**
     * Opens the launchable app whose label matches app (exactly, else by containing it); several
     * matches ask which. mode=search opens the app's own search (its ACTION_SEARCH) with query.
     */
    private fun openApp(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val name = args.text("app")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("An app name is needed")
        val search = when (val mode = args.text("mode") ?: "open") {
            "open" -> false
            "search" -> true
            else -> throw IllegalArgumentException("Invalid mode: $mode")
        }
        val query = if (search) args.text("query")?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("A query is needed to search in the app") else null
        val context = repository.application
        MiriActionRunner.requireUnlocked(context, "opening an app")
        val pm = context.packageManager
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { MiriInstalledApp(it.loadLabel(pm).toString(), it.activityInfo.packageName) }.distinct()
        val matches = apps.filter { it.name.equals(name, ignoreCase = true) || it.packageName == name }
            .ifEmpty { apps.filter { it.name.contains(name, ignoreCase = true) } }
        val app = matches.singleOrNull() ?: return done(
            if (matches.isEmpty()) ResultStatus.FAILED else ResultStatus.AWAITING_CHOICE,
            if (matches.isEmpty()) "No installed app is called \"$name\"; nothing was opened" else "${matches.size} apps match \"$name\"; ask which one",
            buildJsonObject {
                put("status", if (matches.isEmpty()) "not_found" else "ambiguous"); put("total", matches.size)
                putJsonArray("apps") { matches.forEach { addJsonObject { put("name", it.name); put("package", it.packageName) } } }
            })
        if (query != null) {
            val searchIntent = Intent(Intent.ACTION_SEARCH).setPackage(app.packageName).putExtra(android.app.SearchManager.QUERY, query)
            if (!launch(searchIntent)) return done(ResultStatus.FAILED, "${app.name} has no search that can be opened; nothing was opened",
                buildJsonObject { put("status", "no_search"); put("name", app.name); put("package", app.packageName) })
            return done(ResultStatus.HANDED_OFF, "Searching ${app.name} for \"$query\"",
                buildJsonObject { put("name", app.name); put("package", app.packageName); put("query", query) })
        }
        val intent = pm.getLaunchIntentForPackage(app.packageName)
        if (intent == null || !launch(intent)) return done(ResultStatus.FAILED, "${app.name} could not be opened",
            buildJsonObject { put("status", "not_launchable") })
        return done(ResultStatus.HANDED_OFF, "Opened ${app.name}", buildJsonObject { put("name", app.name); put("package", app.packageName) })
    }

    /**
     * Dials a number, or the one contact matching contact; several matches answer AWAITING_CHOICE
     * with them (the runner turns them into a pick). Calling needs CALL_PHONE.
     */
    private fun call(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val contact = args.text("contact")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("A contact is needed")
        val context = repository.application
        MiriActionRunner.requireUnlocked(context, "the call")
        check(context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            "Phone call permission is off; nothing was dialled"
        }
        val found = recipient(contact, "dialled", done)
        if (found is WebTaskResult) return found
        val (name, phone) = found as Pair<String, String>
        if (!launch(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phone, null)))) return done(ResultStatus.FAILED,
            "No phone app can place the call", buildJsonObject { put("status", "no_phone_app") })
        return done(ResultStatus.HANDED_OFF, "Calling $name", buildJsonObject { put("status", "calling"); put("name", name); put("phone", phone) })
    }

    /**
     * The latest calls, newest first: filter all (default), incoming, outgoing or missed
     * (CallLogParser.parseFilter), at most limit (20 by default). Reading needs READ_CALL_LOG.
     */
    private fun callLog(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        @Suppress("UNCHECKED_CAST")
        val types = CallLogParser.parseFilter(args.text("filter")) as List<Int>?
        val limit = args.count("limit")
        val context = repository.application
        check(context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            "Call log access is off; nothing was read"
        }
        val zone = repository.now().toZonedDateTime().zone
        val calls = ArrayList<JsonObject>()
        context.contentResolver.query(CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION),
            types?.let { CallLog.Calls.TYPE + " IN (" + it.joinToString(",") { "?" } + ")" },
            types?.map { it.toString() }?.toTypedArray(), CallLog.Calls.DATE + " DESC")?.use { c ->
            while (calls.size < limit && c.moveToNext()) calls += buildJsonObject {
                put("phone", c.getString(0)); put("name", c.getString(1))
                put("type", when (c.getInt(2)) { CallLog.Calls.INCOMING_TYPE -> "incoming"; CallLog.Calls.OUTGOING_TYPE -> "outgoing"; CallLog.Calls.MISSED_TYPE -> "missed"; else -> "other" })
                put("time", OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(c.getLong(3)), zone).toString())
                put("duration_seconds", c.getLong(4))
            }
        }
        return done(ResultStatus.COMPLETED, "${calls.size} calls", buildJsonObject { put("calls", JsonArray(calls)) })
    }

    /** The number itself, or the one contact matching contact as (name, phone); else the FAILED or AWAITING_CHOICE answer. */
    private fun recipient(contact: String, nothing: String, done: (ResultStatus, String, JsonObject) -> WebTaskResult): Any {
        if (contact.matches(Regex("[+0-9 ()-]{3,}"))) return contact to contact
        val found = repository.contacts(contact)
        return when {
            found.isEmpty() -> done(ResultStatus.FAILED, "No contact matches \"$contact\"; nothing was $nothing",
                buildJsonObject { put("status", "not_found") })
            found.size > 1 -> done(ResultStatus.AWAITING_CHOICE, "${found.size} contacts match \"$contact\"; ask which one",
                buildJsonObject {
                    put("status", "ambiguous")
                    putJsonArray("contacts") { found.forEach { (n, p) -> addJsonObject { put("name", n); put("phone", p) } } }
                })
            else -> found.single()
        }
    }

    /**
     * Texts message to a number or the one contact matching contact: mode=send_confirmed sends it
     * through SmsManager (SEND_SMS), any other mode only opens the draft in the messaging app.
     */
    private fun sms(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val contact = args.text("contact")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("A contact is needed")
        val message = args.text("message")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("A message is needed")
        val context = repository.application
        val found = recipient(contact, "sent", done)
        if (found is WebTaskResult) return found
        val (name, phone) = found as Pair<String, String>
        if (args.text("mode") != "send_confirmed") {
            if (!launch(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null)).putExtra("sms_body", message))) return done(
                ResultStatus.FAILED, "No messaging app can open the draft", buildJsonObject { put("status", "no_sms_app") })
            return done(ResultStatus.HANDED_OFF, "Draft to $name opened in the messaging app; it is not sent until the user taps Send",
                buildJsonObject { put("status", "draft"); put("name", name); put("phone", phone); put("send_attempted", false) })
        }
        check(context.checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
            "SMS permission is off; nothing was sent"
        }
        val sms = context.getSystemService(android.telephony.SmsManager::class.java)
        try {
            // Up to 70 characters always fit one SMS, whatever the alphabet; longer texts go in parts.
            if (message.length <= 70) sms.sendTextMessage(phone, null, message, null, null)
            else sms.sendMultipartTextMessage(phone, null, sms.divideMessage(message), null, null)
        } catch (e: UnsupportedOperationException) {
            return done(ResultStatus.FAILED, "This phone cannot send SMS; nothing was sent", buildJsonObject { put("status", "no_sms") })
        }
        return done(ResultStatus.COMPLETED, "SMS sent to $name", buildJsonObject { put("status", "sent"); put("name", name); put("phone", phone) })
    }

    /**
     * WhatsApps message (and the photo of a photo_ref of this chat) to a number or the one contact
     * matching contact: mode=send_confirmed sends it through WhatsApp's screen (WhatsAppSenderJob,
     * which needs the accessibility service); draft opens the chat with the text typed in, and
     * preview (the default) sends and opens nothing.
     */
    private suspend fun whatsApp(args: JsonObject, workspace: String, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val contact = args.text("contact")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("A contact is needed")
        val photo = args.text("photo")?.trim()?.takeIf { it.isNotEmpty() }?.let { photoFile(it, File(workspace)) }
        val message = args.text("message")?.takeIf { it.isNotBlank() }
            ?: if (photo != null) "" else throw IllegalArgumentException("A message is needed")
        val found = recipient(contact, "sent", done)
        if (found is WebTaskResult) return found
        val (name, phone) = found as Pair<String, String>
        return when (args.text("mode")) {
            "send_confirmed" -> if (repository.whatsAppSender.run(phone, message, photo)) {
                done(ResultStatus.COMPLETED, "WhatsApp message sent to $name", buildJsonObject { put("status", "sent"); put("name", name); put("phone", phone) })
            } else {
                done(ResultStatus.FAILED, "WhatsApp's Send button did not show; the message may be waiting unsent in the chat with $name",
                    buildJsonObject { put("status", "not_sent"); put("send_attempted", true) })
            }
            "draft" -> if (!launch(whatsAppChatIntent(repository.application, phone, message, photo))) {
                done(ResultStatus.FAILED, "WhatsApp is not installed; nothing was opened", buildJsonObject { put("status", "no_whatsapp") })
            } else {
                done(ResultStatus.HANDED_OFF, "Draft to $name opened in WhatsApp; it is not sent until the user taps Send",
                    buildJsonObject { put("status", "draft"); put("name", name); put("phone", phone); put("send_attempted", false) })
            }
            else -> done(ResultStatus.COMPLETED, "Not sent: show the user this message and send it with mode=send_confirmed once they approve",
                buildJsonObject { put("status", "preview"); put("name", name); put("phone", phone); put("message", message); put("send_attempted", false) })
        }
    }

    /** The file of a photo_ref in the chat's workspace: a screenshot (miri_screenshot) or a camera photo (miri_take_photo). */
    private fun photoFile(ref: String, workspace: File): File {
        val file = app.miri.ScreenshotTool.photoRefPattern.matchEntire(ref)?.let { File(workspace, "${app.miri.ScreenshotTool.DIR}/Screenshot_${it.groupValues[1]}.png") }
            ?: ref.removePrefix(app.miri.TakePhotoTool.REF_PREFIX).takeIf { it != ref && it.matches(Regex("[0-9]{8}_[0-9]{6}_[0-9a-f]{8}")) }
                ?.let { File(workspace, "${app.miri.TakePhotoTool.DIR}/Photo_$it.jpg") }
        return file?.takeIf { it.isFile } ?: throw IllegalArgumentException("No photo of this chat is $ref")
    }

    /**
     * Plays query in a music app (app.agent.MusicProviders): the provider asked for, else the
     * remembered one ("miri_music"/"provider", kept when remember=true) if installed; without one
     * the model is told to ask the user. YouTube and YouTube Music open the video the backend
     * resolves (miri/music/resolve, else their search), Spotify its search, Apple Music a
     * play-from-search.
     */
    private suspend fun media(args: JsonObject, done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult {
        val query = args.text("query")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("A query is needed")
        val context = repository.application
        val prefs = context.getSharedPreferences("miri_music", Context.MODE_PRIVATE)
        val installed = MusicProviders.packageNames.filterValues { context.packageManager.getLaunchIntentForPackage(it) != null }.keys.toList()
        val provider = MusicProviders.resolveProvider(args.text("provider"), prefs.getString("provider", null), installed)
            ?: return done(ResultStatus.FAILED,
                if (installed.isEmpty()) "No music app is installed; nothing was opened" else MusicProviders.buildUnavailablePrompt(installed),
                buildJsonObject { put("status", if (installed.isEmpty()) "no_music_app" else "ask_provider") })
        val pkg = MusicProviders.packageNames[provider] ?: throw IllegalArgumentException("Invalid provider: $provider")
        val label = MusicProviders.providerLabels[provider] ?: provider
        if (provider !in installed) return done(ResultStatus.FAILED, "$label is not installed; nothing was opened",
            buildJsonObject { put("status", "not_installed") })
        if (args.text("remember") == "true") prefs.edit().putString("provider", provider).apply()
        val intent = when (provider) {
            "youtube", "youtube_music" -> {
                val host = if (provider == "youtube") "https://www.youtube.com/" else "https://music.youtube.com/"
                val videoId = runCatching {
                    context.container.backend.post("miri/music/resolve", buildJsonObject { put("title", query) }, 5_000L)["videoId"]
                        ?.jsonPrimitive?.contentOrNull
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()?.takeIf { it.isNotBlank() }
                Intent(Intent.ACTION_VIEW, Uri.parse(if (videoId != null) host + "watch?v=" + Uri.encode(videoId)
                    else host + (if (provider == "youtube") "results?search_query=" else "search?q=") + Uri.encode(query)))
            }
            "spotify" -> Intent(Intent.ACTION_VIEW, Uri.parse("spotify:search:" + Uri.encode(query)))
            else -> Intent(android.provider.MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(android.app.SearchManager.QUERY, query)
        }
        if (!launch(intent.setPackage(pkg))) return done(ResultStatus.FAILED, "$label could not be opened",
            buildJsonObject { put("status", "not_launchable") })
        return done(ResultStatus.HANDED_OFF, "Playing \"$query\" in $label",
            buildJsonObject { put("status", "playing"); put("provider", provider); put("app", label); put("query", query) })
    }

    /** Starts the intent as a new task; false when no app handles it. */
    private fun launch(intent: Intent): Boolean = try {
        repository.application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); true
    } catch (e: ActivityNotFoundException) {
        false
    }

    private fun noAccess(done: (ResultStatus, String, JsonObject) -> WebTaskResult): WebTaskResult =
        done(ResultStatus.FAILED, "Notification access is off; ask the user to turn it on for Miri in Android settings",
            buildJsonObject { put("status", "no_access") })

    private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    /** A count argument from 1 to 100, 20 when absent; a bad or out-of-range value is refused. */
    private fun JsonObject.count(key: String): Int =
        CallLogParser.parseBoundedInt(text(key), 20, P5.h_2(1, 100, 1), key)
}
