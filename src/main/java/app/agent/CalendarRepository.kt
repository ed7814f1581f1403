/*
 * The phone actions the action runner carries out itself, with what they need. Its own part is
 * the device calendar: reminders and events are written through CalendarContract into the
 * calendar chosen in Settings (else the primary writable one), each with an alert, and the last
 * one can be taken back. Contacts come from the ContactSource, mail from MiriEmailActions (over
 * the Gmail draft opener and the chat's attached files), and the titled notification tells the
 * user about a new entry while the app's screen is closed. Calendar access is asked for through
 * the permission step when missing. Every query and delete uses selection arguments.
 */
package app.agent

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import app.agent.integrations.CalendarSources
import app.agent2.ChatEmailFile
import app.support.SettingsStore
import app.system.ClockProvider
import app.talvalix.text.MessageFile
import app.talvalix.text.PersonalMemoryStore
import app.talvalix.text.PromptHost
import app.tasks.ContactSource
import app.tasks.ModelFileCollector
import app.tasks.TitleNotificationJob
import app.tasks.UploadBatchJob
import app.voice.AccessibilityCheck
import app.voice.GmailDraftOpener
import app.voice.WhatsAppReplyTask
import app.voice.WhatsAppSenderJob
import dev.dalmedor.app.AgentApplication
import java.time.Instant
import java.time.OffsetDateTime

internal class CalendarRepository(
    val application: AgentApplication,
    val host: PromptHost,
    val memory: PersonalMemoryStore,
    val whatsAppSender: WhatsAppSenderJob,
    val whatsAppChatSender: WhatsAppSenderJob,
    val whatsAppReply: WhatsAppReplyTask,
    val toggle: Any,
    val pending: Any?,
    val accessibilityCheck: AccessibilityCheck,
    val uploads: UploadBatchJob,
    val contacts: ContactSource,
    gmail: GmailDraftOpener,
    modelFiles: ModelFileCollector,
    private val permissions: SettingsStore,
    private val clock: ClockProvider,
    private val notify: TitleNotificationJob,
) {
    /** One written calendar entry: its uri, title and start in the phone's zone. */
    data class Entry(val uri: Uri, val title: String, val start: OffsetDateTime, val calendar: String)

    val email = MiriEmailActions(application, host, gmail) { chatDir ->
        modelFiles(chatDir).map { file: MessageFile -> ChatEmailFile(file.file, file.messageId, file.file.name) }
    }

    @Volatile private var lastCreated: Entry? = null

    /** The chosen calendar ("miri_calendar"/"chosen_id") if still writable, else the primary, else the first. */
    private fun targetCalendar(): CalendarSources.Source? {
        val chosenId = application.getSharedPreferences("miri_calendar", 0).getString("chosen_id", null)
        val options = CalendarSources.merge(
            CalendarSources.deviceCalendars(application), CalendarSources.accountCalendars(application), chosenId,
        )
        return CalendarSources.select(chosenId, options)
    }

    /**
     * Writes an event from startMillis to endMillis (all-day events in UTC, as CalendarContract
     * wants) with an alert alertMinutes before, and remembers it for undo.
     */
    suspend fun insert(title: String, startMillis: Long, endMillis: Long, allDay: Boolean, location: String?,
                       description: String?, alertMinutes: Int): Entry {
        check(permissions(Manifest.permission.WRITE_CALENDAR)) { "Calendar access is off; nothing was created" }
        val calendar = targetCalendar() ?: throw IllegalStateException("No writable calendar on this phone")
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendar.id.toLong())
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
            put(CalendarContract.Events.EVENT_TIMEZONE, if (allDay) "UTC" else clock.zone.id)
            if (!location.isNullOrBlank()) put(CalendarContract.Events.EVENT_LOCATION, location)
            if (!description.isNullOrBlank()) put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val resolver = application.contentResolver
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values)
            ?: throw IllegalStateException("The calendar did not accept the entry")
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
            put(CalendarContract.Reminders.MINUTES, alertMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        val start = OffsetDateTime.ofInstant(Instant.ofEpochMilli(startMillis), clock.zone)
        val entry = Entry(uri, title, start, calendar.displayName)
        lastCreated = entry
        notify(title, "Added to ${calendar.displayName}")
        return entry
    }

    /** Deletes the entry at uri (or the last one written) if it is still there; true when deleted. */
    suspend fun undo(uri: Uri?): Entry? {
        check(permissions(Manifest.permission.WRITE_CALENDAR)) { "Calendar access is off; nothing was changed" }
        val target = uri ?: lastCreated?.uri ?: return null
        val id = ContentUris.parseId(target)
        val resolver = application.contentResolver
        val deleted = resolver.delete(CalendarContract.Events.CONTENT_URI,
            CalendarContract.Events._ID + " = ?", arrayOf(id.toString()))
        if (deleted == 0) return null
        resolver.delete(CalendarContract.Reminders.CONTENT_URI,
            CalendarContract.Reminders.EVENT_ID + " = ?", arrayOf(id.toString()))
        val entry = lastCreated?.takeIf { it.uri == target } ?: Entry(target, "", OffsetDateTime.now(clock.zone), "")
        if (lastCreated?.uri == target) lastCreated = null
        return entry
    }

    /** Now on the wall clock, in the phone's zone. */
    fun now(): OffsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(clock()), clock.zone)
}
