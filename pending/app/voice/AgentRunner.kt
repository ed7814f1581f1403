/*
 * Runs one phone-action call for MiriActionRunner: given the request id, run id, tool name,
 * arguments and workspace path, it routes the call to what does the work and answers a
 * WebTaskResult. Reminders, events and their undo go to the device calendar, contact searches to
 * the contacts, mail tools to the mail actions. A tool this build cannot carry out, and a check
 * that fails (locked phone, missing permission, bad time), answer FAILED with the reason;
 * cancellation passes through. The second constructor argument is the compiled form's completion.
 */
package app.voice

import android.net.Uri
import app.agent.CalendarRepository
import app.talvalix.text.ConnectionRequest
import app.talvalix.text.ResultStatus
import app.talvalix.text.WebTaskResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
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

    private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull
}
