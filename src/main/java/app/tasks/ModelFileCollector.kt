/*
 * Collects the files attached to user messages in one conversation. The input path must
 * canonically match the store's own file for that conversation. Results run newest message first,
 * with each path kept once.
 */
package app.tasks

import app.talvalix.text.MessageFile
import kotlinx.coroutines.flow.first
import java.io.File

internal suspend fun AgentRuntime.collectModelFiles(input: String): List<MessageFile> {
    val requested = File(input).canonicalFile
    // The conversation id is the name of the directory that holds the requested file.
    val conversationId = requested.parentFile.name
    // The path must resolve to the store's own file for that conversation
    require(fileStore.fileFor(conversationId).canonicalFile == requested)
    // Only the first emission of the messages flow is read. Reversing puts newer messages first,
    // so distinctBy keeps the newest message's entry when a path repeats.
    return fileStore.messages(conversationId).asReversed()
        .asSequence()
        .filter { message -> message.role == "user" }
        .flatMap { message -> message.attachments.asSequence().map { path ->
            MessageFile(File(path), message.id, message.createdAt)
        } }
        .distinctBy { it.file.path }
        .toList()
}
