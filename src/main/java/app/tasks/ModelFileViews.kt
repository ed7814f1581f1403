/*
 * The model-file lookup bound to the container, and the chat store read under the names it uses:
 * a conversation's own file is its session file in the chat's folder, and a message's attachments
 * are its attachment paths.
 */
package app.tasks

import app.agent2.ChatMessage
import app.sync2.ChatStore
import app.talvalix.text.MessageFile
import java.io.File

internal class ModelFileCollector(private val runtime: AgentRuntime) : suspend (String) -> List<MessageFile> {
    override suspend fun invoke(input: String): List<MessageFile> = runtime.collectModelFiles(input)
}

internal fun ChatStore.fileFor(conversationId: String): File = sessionFile(conversationId)

@Suppress("UNCHECKED_CAST")
internal val ChatMessage.attachments: List<String> get() = attachmentPaths as List<String>
