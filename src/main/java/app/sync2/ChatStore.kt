package app.sync2

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.agent2.ChatMessage
import app.agent2.ChatOutline
import app.agent2.ChatSession
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The chats kept on the phone: one SQLite file under [rootDir] with the sessions, their messages
 * and the queued run turns, plus one folder per chat (its workspace, beside session.json).
 * [chats] lists the sessions, newest update first; [sessionFlows] holds the message list of each
 * chat somebody watches. Writers that need several steps together take [mutex] (lockedBlock).
 */
class ChatStore(context: Context) {
    @JvmField val rootDir: File = File(context.filesDir, "chats").apply { mkdirs() }

    @JvmField val db: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(File(rootDir, "chats.db"), null).also {
        it.execSQL("CREATE TABLE IF NOT EXISTS sessions (id TEXT PRIMARY KEY, title TEXT NOT NULL, created INTEGER NOT NULL, updated INTEGER NOT NULL, engine_thread TEXT)")
        it.execSQL("CREATE TABLE IF NOT EXISTS messages (id TEXT PRIMARY KEY, session TEXT NOT NULL, role TEXT NOT NULL, text TEXT NOT NULL, created INTEGER NOT NULL, state TEXT NOT NULL DEFAULT 'complete', attachments TEXT NOT NULL DEFAULT '[]')")
        it.execSQL("CREATE INDEX IF NOT EXISTS messages_session ON messages(session, created)")
        it.execSQL("CREATE TABLE IF NOT EXISTS run_queue (position INTEGER NOT NULL, payload TEXT NOT NULL)")
    }

    /** The same connection as [db]; the rename path writes through this name. */
    @JvmField val database: SQLiteDatabase = db

    @JvmField val mutex: Mutex = Mutex()

    /** Chat id -> its watched message list; removed (and emptied) when the chat is deleted. */
    @JvmField val sessionFlows: MutableMap<String, MutableStateFlow<List<ChatMessage>>> = ConcurrentHashMap()

    private val chatsState = MutableStateFlow<List<ChatSession>>(emptyList())
    val chats: StateFlow<List<ChatSession>> get() = chatsState

    private val attachmentsSerializer = ListSerializer(String.serializer())

    init {
        refresh(null)
    }

    /** The file of chat [id]; its parent folder is the chat's own folder directly under [rootDir]. */
    fun sessionFile(id: String): File = File(File(rootDir, id), "session.json")

    /** Rereads the session list; with a [sessionId], also that chat's watched messages. */
    fun refresh(sessionId: String?) {
        val list = ArrayList<ChatSession>()
        db.rawQuery("SELECT id, title, created, updated, engine_thread FROM sessions ORDER BY updated DESC", null).use { c ->
            while (c.moveToNext()) {
                list += ChatSession(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3), if (c.isNull(4)) null else c.getString(4))
            }
        }
        chatsState.value = list
        if (sessionId != null) sessionFlows[sessionId]?.let { it.value = messages(sessionId) }
    }

    /** Called after a write: [sessionId] names the chat whose messages changed, null only the list. */
    @JvmOverloads
    fun notifyChanged(sessionId: String? = null) = refresh(sessionId)

    /** The messages of one chat, oldest first. */
    fun messages(sessionId: String): List<ChatMessage> =
        query("session=?", arrayOf(sessionId), null)

    /** Messages whose text contains [term] (case-insensitive, LIKE with escaping), newest first. */
    fun searchMessages(term: String): List<ChatMessage> {
        val escaped = term.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        return query("text LIKE ? ESCAPE '\\'", arrayOf("%$escaped%"), "created DESC")
    }

    /** Message count, the first user request and the chats this one loaded (by their refs). */
    fun outline(sessionId: String): ChatOutline {
        val messages = messages(sessionId)
        val first = messages.firstOrNull { it.role == "user" }?.text
        // A chat that loaded an earlier chat names it in the tool text as "Chat <id> ".
        val loaded = messages.asSequence()
            .flatMap { loadedChatRef.findAll(it.text).map { m -> m.groupValues[1] } }
            .filter { it != sessionId }
            .distinct()
            .toList()
        return ChatOutline(messages.size, first, loaded)
    }

    /** The chat [id], or null when there is none. */
    fun find(id: String): ChatSession? =
        chats.value.firstOrNull { it.id == id } ?: run {
            refresh(null)
            chats.value.firstOrNull { it.id == id }
        }

    /** The same lookup under the name the watch reads. */
    fun getSession(id: String): ChatSession? = find(id)

    /** Opens a new, empty chat titled "New chat" and returns it. */
    fun createSession(): ChatSession {
        val now = System.currentTimeMillis()
        val session = ChatSession(UUID.randomUUID().toString(), "New chat", now, now, null)
        val row = ContentValues()
        row.put("id", session.id)
        row.put("title", session.title)
        row.put("created", now)
        row.put("updated", now)
        db.insertOrThrow("sessions", null, row)
        File(rootDir, session.id).mkdirs()
        notifyChanged(null)
        return session
    }

    /** The watched message list of chat [sessionId]: it changes whenever a write names that chat. */
    fun messageFlow(sessionId: String): StateFlow<List<ChatMessage>> =
        // The stand-in's flow, which the store's Java delete empties under the MutableSharedFlow name.
        @Suppress("UNCHECKED_CAST")
        sessionFlows.getOrPut(sessionId) { U5.StateFlowImpl(messages(sessionId)) as MutableStateFlow<List<ChatMessage>> }

    /** The messages of chat [sessionId], oldest first (one read of the store). */
    fun messagesFor(sessionId: String): kotlinx.coroutines.flow.Flow<List<ChatMessage>> = kotlinx.coroutines.flow.flowOf(messages(sessionId))

    /** Adds [message] to its chat (replacing a message with the same id) and marks the chat updated. */
    fun insert(message: ChatMessage) {
        val row = ContentValues()
        row.put("id", message.id)
        row.put("session", message.sessionId)
        row.put("role", message.role)
        row.put("text", message.text)
        row.put("created", message.createdAt)
        row.put("state", message.state ?: "complete")
        @Suppress("UNCHECKED_CAST")
        val paths = (message.attachmentPaths as List<String>?) ?: emptyList()
        row.put("attachments", Json.encodeToString(attachmentsSerializer, paths))
        db.insertWithOnConflict("messages", null, row, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
        db.execSQL("UPDATE sessions SET updated=? WHERE id=?", arrayOf<Any>(message.createdAt, message.sessionId))
        notifyChanged(message.sessionId)
    }

    /** The same write under the name the watch uses. */
    fun save(message: ChatMessage) = insert(message)

    private fun query(where: String, args: Array<String>, order: String?): List<ChatMessage> {
        val out = ArrayList<ChatMessage>()
        db.query("messages", arrayOf("id", "session", "role", "text", "created", "state", "attachments"), where, args, null, null, order ?: "created ASC, rowid ASC").use { c ->
            while (c.moveToNext()) {
                val attachments = runCatching { Json.decodeFromString(attachmentsSerializer, c.getString(6)) }.getOrDefault(emptyList())
                out += ChatMessage(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getString(5), attachments)
            }
        }
        return out
    }

    private companion object {
        val loadedChatRef = Regex("\\[Earlier chat[^\\n]*\\n[^\\n]*\\nChat ([0-9a-f-]{36}) ")
    }
}
