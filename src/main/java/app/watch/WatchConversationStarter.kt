package app.watch

import app.agent2.ChatMessage
import app.agent2.DetailedStateException
import app.ui.AppStateUtils
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Starts a conversation for a watch session: reuses or creates the chat session and
 * opens it with the saved model settings. On failure the watch session is closed and
 * the watch node is told why.
 */
internal class WatchConversationStarter(
    private val controller: WatchController,
    private val session: WatchSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nodeId = session.node
        // Set once the chat session is known, so a refusal can be recorded in it.
        var sessionKey: String? = null
        try {
            val a2 = controller.graph
            // A failed refresh is ignored; the check below then refuses the start.
            runCatching { a2.backend.connect() }
            // A failed check throws IllegalStateException with this message, which the generic
            // handler sends to the watch.
            check(a2.authService.userState.value != null && a2.backend.state.value.connected) {
                controller.app.getString(2131756091)
            }
            (a2.chatSessions().service as app.codex.session.AgentRuntime).awaitReady()

            val prefs = controller.app.getSharedPreferences("ui", 0)
            val saved = prefs.getString("session", null)
            val s = controller.resolveSession(saved)
            // Recorded before newSession so a refusal raised there can still be written into this
            // chat.
            sessionKey = s
            a2.chatSession.newSession(
                s,
                prefs.getString("model", null),
                prefs.getString("reasoningEffort", null),
            )
            controller.startVoice(session, s)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine is not reported to the watch as a failed start.
            throw e
        } catch (e: DetailedStateException) {
            // Caught before the generic handler so a refusal gets its own message and a chat
            // entry.
            val reason = e.message
            Log.i("MiriWatch", "watch conversation refused by the plan: $reason")
            // Null when the refusal came before the chat session was resolved; nothing is then
            // saved.
            if (sessionKey != null) {
                val msgId = UUID.randomUUID().toString()
                val msg = reason.orEmpty()
                val now = System.currentTimeMillis()
                controller.graph.chatStore.save(ChatMessage(msgId, sessionKey, "assistant", msg, now))
            }
            val errMsg = AppStateUtils.errorMessage(controller.app.resources, e)
            session.closeWithReason(errMsg)
            controller.sendMessage(errMsg.encodeToByteArray(), nodeId, "/miri/watch/close")
        } catch (e: Exception) {
            // Only the log is cut to 160 characters; the watch receives the full message.
            Log.w(
                "MiriWatch",
                "watch conversation did not start: ${e.javaClass.simpleName}: ${e.message?.take(160)}",
            )
            // Falls back to a fixed string when the exception has no message.
            val errMsg = e.message ?: controller.app.getString(2131756088)
            session.closeWithReason(errMsg)
            controller.sendMessage(errMsg.encodeToByteArray(), nodeId, "/miri/watch/close")
        }
    }
}
