/*
 * Sends the request's text as an instruction to the client's agent, then stores it as a user
 * message in the request's chat and notifies any listener.
 */
package app.talvalix.text

import kotlinx.coroutines.CancellationException

class ErrorReportJob(
    private val client: MailClient,
    private val request: SyncRequest
) {
    suspend fun run() {
        try {
            if (!client.shouldReport(request.folderId, request.threadId, request.accountId)) return
            client.agent.sendInstruction(request.folderId, request.threadId, request.text)
            // This is checked again after the send, because the conditions may no longer hold once
            // it resumes; if they fail, nothing is stored.
            if (!client.shouldReport(request.folderId, request.threadId, request.accountId)) return
            // Without a chat id, the instruction is still sent but no message is stored.
            val chatId = request.chatId ?: return
            val message = client.buildMessage(chatId, "user", request.text)
            client.store.insert(message)
            client.onMessageAdded?.invoke(message)
        } catch (t: Exception) {
            // Cancellation ends the job quietly; other failures become a system message.
            if (t !is CancellationException && client.isCurrent(request.accountId)) {
                val chatId = request.chatId
                if (chatId != null) {
                    // The exception's message, or a fixed text when it has none, becomes the
                    // system message.
                    val error = MailClient.createMessage(chatId, "system", t.message ?: "Could not send instruction", emptyList())
                    client.store.insert(error)
                }
            }
        }
    }
}
