package app.chat

import app.agent2.ToolDefinition
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.intArg
import app.core.stringArg
import app.core.toolDefinition
import kotlinx.serialization.json.JsonObject

/**
 * Messages the assistant schedules for later ("remind me in ten minutes"). [runDue] hands each due
 * message to [submit] (the sink lane) and then to [deliver]; [onScheduled] hears of every new
 * entry and [onChange] of every change to the list.
 */
class Scheduler(
    private val submit: (Any?) -> Any?,
    private val deliver: suspend (Any?) -> Any?,
    private val onScheduled: (Any?) -> Any?,
    private val onChange: () -> Any?,
) : ToolSourceBase() {
    data class Entry(val id: Int, val text: String, val dueAt: Long)

    private val entries = ArrayList<Entry>()
    private var nextId = 1

    fun pending(): List<Entry> = synchronized(entries) { entries.sortedBy { it.dueAt } }

    fun schedule(text: String, delayMillis: Long, now: Long = System.currentTimeMillis()): Entry {
        val entry = synchronized(entries) {
            Entry(nextId++, text, now + delayMillis.coerceAtLeast(0L)).also { entries.add(it) }
        }
        onScheduled(entry)
        onChange()
        return entry
    }

    fun cancel(id: Int): Boolean {
        val removed = synchronized(entries) { entries.removeAll { it.id == id } }
        if (removed) onChange()
        return removed
    }

    /** Delivers every entry due at [now], oldest first, and answers how many there were. */
    suspend fun runDue(now: Long = System.currentTimeMillis()): Int {
        val due = synchronized(entries) {
            val list = entries.filter { it.dueAt <= now }.sortedBy { it.dueAt }
            entries.removeAll(list.toSet())
            list
        }
        for (entry in due) {
            submit(entry.text)
            deliver(entry.text)
        }
        if (due.isNotEmpty()) onChange()
        return due.size
    }

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition("schedule_message", "Send the user a message after a delay in minutes.", listOf("text", "minutes")),
        toolDefinition("list_scheduled_messages", "List the messages scheduled for later."),
        toolDefinition("cancel_scheduled_message", "Cancel a scheduled message by its id.", listOf("id")),
    )

    override suspend fun call(name: String, arguments: JsonObject): String? = when (name) {
        "schedule_message" -> {
            val text = arguments.stringArg("text")
            val minutes = arguments.intArg("minutes")
            if (text == null || minutes == null || minutes < 0) {
                "Error: text and a non-negative number of minutes are required."
            } else {
                val entry = schedule(text, minutes * 60_000L)
                "Scheduled message ${entry.id} in $minutes minutes."
            }
        }
        "list_scheduled_messages" -> {
            val now = System.currentTimeMillis()
            pending().joinToString("\n") { "${it.id}: in ${(it.dueAt - now).coerceAtLeast(0) / 60_000} min: ${it.text}" }
                .ifEmpty { "No messages are scheduled." }
        }
        "cancel_scheduled_message" -> {
            val id = arguments.intArg("id")
            if (id != null && cancel(id)) "Cancelled message $id." else "No scheduled message has that id."
        }
        else -> null
    }
}
