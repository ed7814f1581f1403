/*
 * The chat client the pieces of this package run on (ErrorReportJob, StreamLoop, ResultAwaiter,
 * MessageSendJob) is the chat-session manager: it runs the chats' turns through the Codex client.
 * The names these pieces read are the manager's members under the names they use here.
 */
package app.talvalix.text

import app.agent2.ChatMessage
import app.agent2.ChatSessionManager
import app.agent2.FocusChangeRoutine
import app.agent2.StreamSnapshot
import app.agent2.updateText
import app.codex.session.AgentRuntime
import app.sync2.ChatStore
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex

typealias MailClient = ChatSessionManager

/** An instruction for a running turn (see ChatSessionManager.steer). */
typealias SyncRequest = FocusChangeRoutine

/** The streamed reply text with the revision it was read at. */
typealias Snapshot = StreamSnapshot

/** The Codex client the chats talk through. */
val MailClient.agent: AgentRuntime get() = service as AgentRuntime

/** The run generation; a stream writer runs only while it is unchanged. */
val MailClient.currentVersion: AtomicLong get() = generation

/** The chat whose turn is running. */
val MailClient.folder: String? get() = activeThreadId

/** The revision of the streamed reply text. */
val MailClient.latestId: Long get() = revision

/** The reply text streamed so far (read under [ChatSessionManager.lock]). */
val MailClient.history: StringBuilder get() = text

/** Guards the writes of the reply to the store. */
val MailClient.mutex: Mutex get() = callState

val Snapshot.id: Long get() = revision

/** True while instruction [seq] for thread [target] is the latest and its thread still runs. */
fun MailClient.shouldReport(target: String, content: String?, seq: Long): Boolean = isCurrent(target, content, seq)

/** Failures of instruction [seq] are shown unless a stop came after it. */
fun MailClient.isCurrent(seq: Long): Boolean = canReport(seq)

/** A new complete message of chat [chatId]. */
fun MailClient.buildMessage(chatId: String, role: String, text: String): ChatMessage =
    ChatSessionManager.newMessage(chatId, role, text, emptyList())

fun ChatSessionManager.Companion.createMessage(chatId: String, role: String, text: String, attachments: List<String>): ChatMessage =
    ChatSessionManager.newMessage(chatId, role, text, attachments)

/** Sends instruction [text] into thread [target]'s running turn, or starts a turn with it. */
suspend fun AgentRuntime.sendInstruction(target: String, content: String?, text: String) = runInstruction(target, content, text)

/** Sets the text and state of chat [chatId]'s newest streaming reply. */
fun ChatStore.updateMessage(chatId: String, text: String, state: String) = updateText(chatId, text, state)

// The instruction's fields under the names the pieces read.
val SyncRequest.folderId: String get() = target
val SyncRequest.threadId: String? get() = content
val SyncRequest.accountId: Long get() = seq
val SyncRequest.text: String get() = kind
val SyncRequest.chatId: String? get() = label
