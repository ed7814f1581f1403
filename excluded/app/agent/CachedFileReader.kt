package app.agent

import app.agent2.ChatEmailFile
import java.io.File
import kotlinx.coroutines.flow.first

// Lists the files that users attached in the chat owning the cached file `requestId`, newest message
// first. The chat id is the file's directory, and the path has to be that chat's own file.
suspend fun AgentRepository.cachedFileReader(requestId: String): List<ChatEmailFile> {
  // Resolves `..` and symlinks, so two spellings of the same file compare equal.
  val canonical = File(requestId).canonicalFile
  val chatId = canonical.parentFile.name
  // Throws IllegalArgumentException unless the path is that chat's own file.
  require(store.file(chatId).canonicalFile == canonical)
  val messages = store.messages(chatId).first()
  // Reverses the stored order and keeps only user messages.
  val rest = messages.asReversed().flatMap { message -> if (message.role == "user")
    message.attachmentPaths.map { path -> ChatEmailFile(File(path), message.id, message.text) } else emptyList() }
  // Keeps the first occurrence, so a path attached more than once is listed under its newest
  // message.
  return rest.distinctBy { file -> file.file.path }
}
