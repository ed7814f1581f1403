/*
 * Holds a complete set of send parameters so the send can be built now and started later by run.
 */
package app.talvalix.text

import kotlinx.coroutines.CoroutineScope

class MessageSendJob(
    private val client: MailClient,
    private val accountId: Long,
    private val request: V5.t_2,
    private val folderId: String?,
    private val threadId: String?,
    private val recipients: ArrayList<String>,
    private val subject: String,
    private val body: String,
    private val attachments: ArrayList<AttachmentDefinition>,
    private val sender: String?,
    private val isDraft: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // The arguments are renamed at the call: folderId is passed as toolCallId, threadId as
        // providerToolCallId, sender as urlContext and isDraft as privateMode.
        client.send(
            accountId = accountId,
            pendingBatch = request,
            toolCallId = folderId,
            providerToolCallId = threadId,
            to = recipients,
            subject = subject,
            body = body,
            attachments = attachments,
            urlContext = sender,
            privateMode = isDraft
        )
    }
}
