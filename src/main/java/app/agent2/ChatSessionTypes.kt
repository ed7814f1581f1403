package app.agent2

import android.content.ContentValues
import android.os.SystemClock
import app.overlay.OverlayController
import app.sync2.ChatStore
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The chat run as the screen sees it: the run's mode, its status line, its phase and its chat. */
data class ChatUiState(
    val mode: String = "chat",
    val message: String = "Ready",
    val phase: RunPhase = RunPhase.IDLE,
    val sessionId: String? = null,
) {
    /** Busy in every phase but IDLE and ERROR. */
    fun isBusy(): Boolean = phase != RunPhase.IDLE && phase != RunPhase.ERROR
}

/** The voice side of a chat: the chat it talks in and its status line. */
data class VoiceUiState(val conversationId: String? = null, val statusText: String = "Ready")

/** One voice conversation run by ChatSessionManager: its generation, chat and running jobs. */
class VoiceRuntimeSession(
    @JvmField val generation: Long,
    @JvmField val conversationId: String?,
) {
    /** The realtime channel's jobs (audio in, events out); cancelled first at the end. */
    val realtimeControls: MutableList<Job> = java.util.concurrent.CopyOnWriteArrayList()

    /** Tool calls still running; each gets two seconds to finish at the end. */
    val toolsInFlight: MutableList<Job> = java.util.concurrent.CopyOnWriteArrayList()
}

/** An instruction for a running chat turn: the chat (label), its text, full content, thread and sequence. */
class FocusChangeRoutine(
    @JvmField val label: String?,
    @JvmField val kind: String,
    @JvmField val content: String?,
    @JvmField val target: String,
    @JvmField val seq: Long,
)

/** The streamed reply text with the revision it was read at. */
class StreamSnapshot(@JvmField val revision: Long, @JvmField val text: String)

/** Where a run stands, as the overlay shows it. */
enum class AgentPhase { WORKING, DONE, ERROR }

/** A status line for the overlay. */
class AgentStatus(@JvmField val phase: AgentPhase, @JvmField val text: String)

typealias OverlayState = AgentStatus
typealias ConnectionState = AgentPhase

/** Shows [status] on the overlay; a finished status stays 1.5 s and then goes. */
fun OverlayController.showStatus(status: AgentStatus) {
    handler.removeCallbacksAndMessages(this)
    if (status.phase == AgentPhase.WORKING) {
        show(status.text)
    } else if (isShown) {
        show(status.text)
        handler.postAtTime({ hide() }, this, SystemClock.uptimeMillis() + 1_500L)
    }
}

fun OverlayController.showState(status: AgentStatus) = showStatus(status)

/** Marks whether a run is controlling the overlay. */
fun OverlayController.setActive(active: Boolean) {
    controlActive = active
}

// ── The chat store as the chat runs use it ──────────────────────────────────────────────

private val attachmentListSerializer = ListSerializer(String.serializer())

/** The file of chat [sessionId]; its folder is the chat's workspace. */
fun ChatStore.threadFile(sessionId: String): File = sessionFile(sessionId)

/** Stores [message] and moves its chat to the top. */
fun ChatStore.addMessage(message: ChatMessage) {
    val values = ContentValues()
    values.put("id", message.id)
    values.put("session", message.sessionId)
    values.put("role", message.role)
    values.put("text", message.text)
    values.put("created", message.createdAt)
    values.put("state", message.state)
    values.put("attachments", Json.encodeToString(attachmentListSerializer, message.attachmentPaths.map { it.toString() }))
    db.insertWithOnConflict("messages", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    db.execSQL("UPDATE sessions SET updated=? WHERE id=?", arrayOf<Any>(message.createdAt, message.sessionId))
    notifyChanged(message.sessionId)
}

/** Sets the text and state of chat [sessionId]'s newest streaming reply. */
fun ChatStore.updateText(sessionId: String, text: String, state: String) {
    db.execSQL(
        "UPDATE messages SET text=?, state=? WHERE id=(SELECT id FROM messages WHERE session=? AND state='streaming' ORDER BY created DESC, rowid DESC LIMIT 1)",
        arrayOf<Any>(text, state, sessionId),
    )
    notifyChanged(sessionId)
}

/**
 * Stores a tool's answer [text] in chat [sessionId] as a "tool" message; the chat's streaming reply,
 * if one is running, goes on below it and shows the tool's [files] with its own.
 */
fun ChatStore.addToolMessage(sessionId: String, text: String, files: List<String> = emptyList()) {
    val now = System.currentTimeMillis()
    addMessage(ChatMessage(java.util.UUID.randomUUID().toString(), sessionId, "tool", text, now, "complete", files))
    db.execSQL(
        "INSERT OR REPLACE INTO messages (id, session, role, text, created, state, attachments) SELECT id, session, role, text, ?, state, attachments FROM messages WHERE id=(SELECT id FROM messages WHERE session=? AND state='streaming' ORDER BY created DESC, rowid DESC LIMIT 1)",
        arrayOf<Any>(now, sessionId),
    )
    if (files.isNotEmpty()) {
        db.rawQuery("SELECT id, attachments FROM messages WHERE session=? AND state='streaming' ORDER BY created DESC, rowid DESC LIMIT 1", arrayOf(sessionId)).use { c ->
            if (c.moveToFirst()) {
                val shown = runCatching { Json.decodeFromString(attachmentListSerializer, c.getString(1)) }.getOrDefault(emptyList())
                db.execSQL("UPDATE messages SET attachments=? WHERE id=?", arrayOf<Any>(Json.encodeToString(attachmentListSerializer, shown + files), c.getString(0)))
            }
        }
    }
    notifyChanged(sessionId)
}

/** Ends message [id] as [state]; a reply without text gets [fallback]. */
fun ChatStore.markMessage(id: String, fallback: String, state: String) {
    db.execSQL(
        "UPDATE messages SET text=CASE WHEN trim(text)='' THEN ? ELSE text END, state=? WHERE id=?",
        arrayOf<Any>(fallback, state, id),
    )
    val session = db.rawQuery("SELECT session FROM messages WHERE id=?", arrayOf(id)).use { c ->
        if (c.moveToFirst()) c.getString(0) else null
    }
    notifyChanged(session)
}

/** Chat [sessionId] as stored, following changes; null once it is deleted. */
fun ChatStore.observe(sessionId: String): Flow<ChatSession?> =
    chats.map { list -> list.firstOrNull { it.id == sessionId } }.distinctUntilChanged()

/** The messages of chat [sessionId], following changes. */
fun ChatStore.messageFlow(sessionId: String): Flow<List<ChatMessage>> =
    sessionFlows.getOrPut(sessionId) { MutableStateFlow(messages(sessionId)) }
