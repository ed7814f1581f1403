package app.agent2

import kotlinx.serialization.json.JsonObject

/**
 * Where MailboxFetcher gets mail from (the mail web client driven in the hidden browser, or a test
 * mailbox): pages of items for a request, one message by id, and marking a message read.
 */
interface MailboxClient {
    suspend fun fetchPage(request: MailboxRequest): MailboxPage

    suspend fun readMessage(id: String): JsonObject

    suspend fun markRead(id: String)
}
