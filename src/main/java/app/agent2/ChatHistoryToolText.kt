package app.agent2

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

// Argument readers and message text helpers of ChatHistoryTool.

/** The string argument [key], or null when it is absent or JSON null. */
internal fun ChatHistoryTool.stringArg(key: String, args: JsonObject): String? {
    val value = args[key] ?: return null
    val primitive = value as? JsonPrimitive
        ?: throw IllegalArgumentException("$key must be a string")
    if (primitive.contentOrNull == null) return null
    require(primitive.isString) { "$key must be a string" }
    return primitive.content
}

/** The integer argument [key], or null when it is absent or JSON null. */
internal fun ChatHistoryTool.intArg(key: String, args: JsonObject): Int? {
    val value = args[key] ?: return null
    val primitive = value as? JsonPrimitive
        ?: throw IllegalArgumentException("$key must be an integer")
    if (primitive.contentOrNull == null) return null
    return primitive.intOrNull ?: throw IllegalArgumentException("$key must be an integer")
}

/** Text on one line: runs of white space become one space. */
internal fun ChatHistoryTool.clean(text: String): String = text.replace(whiteSpace, " ").trim()

/** How a role is named in the lines shown to the model. */
internal fun ChatHistoryTool.roleLabel(role: String): String = when (role) {
    "assistant" -> "Miri"
    "user" -> "user"
    "tool" -> "tool"
    "system" -> "system"
    else -> role
}

/**
 * False for a tool message that is this tool's own answer (a list of chats or a loaded chat):
 * its text is not shown again when another chat is opened.
 */
internal fun ChatHistoryTool.hasReadableText(message: ChatMessage): Boolean {
    if (message.role != "tool") return true
    val text = message.text.trimStart()
    return !(text.startsWith(loadedChatHeader) ||
        (text.startsWith("{\"now\"") && text.contains("\"chats\"")) ||
        text.startsWith("{\"ok\":false,\"error\":\"chats_off\""))
}

/** The title of the earlier chat that a loaded-chat answer names in its header, or null. */
internal fun ChatHistoryTool.loadedChatTitle(text: String): String? {
    val match = loadedChatLine.find(text) ?: return null
    return "\"${match.groupValues[2]}\" (${match.groupValues[1]})"
}

/** The chats an outline's chat loaded, by their refs. */
internal val ChatOutline.continues: List<String>
    @Suppress("UNCHECKED_CAST") get() = loadedChats as List<String>

/** The chat a message belongs to. */
internal val ChatMessage.chatId: String get() = sessionId

private val whiteSpace = Regex("\\s+")
private const val loadedChatHeader = "[Earlier chat, loaded on the user's request"
private val loadedChatLine =
    Regex("\nChat ([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}) \"([^\\n]*)\" · started")
