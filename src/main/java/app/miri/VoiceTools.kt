/*
 * Offers an agent two voice tools: one ends a live voice conversation and one writes a message
 * into the chat during it. Both go through executeTool, which first checks the running flag and
 * then picks the tool by exact name. attachFile sets that flag and reset or refresh clears it, so
 * attachFile must run before any tool call. Voice state is read fresh on each call through lambdas
 * over AgentRuntime and VoiceSessionCloser. Each call returns a JSON object with a status and a
 * detail string for the model to read.
 */
package app.miri

import app.agent.AgentRuntime
import app.agent2.AgentException
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.io.File

class VoiceTools(
    graph: AgentRuntime,
    closer: VoiceSessionCloser
) : WorkspaceGateway {

    private val voiceActive: () -> Boolean = { graph.isVoiceActive() }

    // Non-null while something still keeps the conversation open.
    private val blockReason: () -> String? = { graph.voiceEndBlocker() }
    /**
     * executeTool always passes false here, and the returned Boolean alone chooses between the
     * ending and no_voice replies.
     */
    private val confirmEnd: (Boolean) -> Boolean = { force -> closer.requestEnd(force) }
    /**
     * The Boolean result decides between the written status and the no_voice fallback in
     * writeChat.
     */
    private val writeToChat: suspend (String) -> Boolean = { text -> graph.saveAssistantMessage(text) }

    private val lock = Any()
    /**
     * Guarded by lock on every read and write; while it is false, executeTool throws
     * IllegalStateException with "Run stopped".
     */
    private var running = false
    /**
     * filePaths derives its names from this list, so adding a tool here also adds its name there.
     */
    private val tools = listOf(endTool, chatWriteTool)

    override suspend fun refresh() {
        reset()
    }

    override fun reset() = synchronized(lock) { running = false }

    override fun attachFile(workspace: File, runId: String) {
        // A blank runId throws IllegalArgumentException before the flag is set, so running keeps
        // its earlier value.
        require(runId.isNotBlank())
        synchronized(lock) { running = true }
    }

    override fun getName(): String = "Miri voice end: available"

    override fun listEntries(): List<ToolDefinition> = tools

    override fun isAllowed(name: String, args: JsonObject): Boolean = isKnown(name)

    override fun filePaths(): Set<String> = tools.map { it.name }.toSet()

    override fun needsConfirmation(name: String, args: JsonObject): Boolean {
        return false
    }

    override fun hasEntry(name: String): Boolean {
        return false
    }

    override fun isKnown(name: String): Boolean = false

    override suspend fun replyTo(scope: String, name: String, args: JsonObject): Any? =
        executeTool(name, args)

    override suspend fun readSnapshot(name: String, args: JsonObject): Any? = executeTool(name, args)

    suspend fun executeTool(name: String, args: JsonObject): ToolResult {
        // Runs before dispatch, so both tools fail the same way after reset or refresh.
        synchronized(lock) { check(running) { "Run stopped" } }
        // The write tool is matched first; any name other than the two constants ends in
        // AgentException with code voice_unsupported.
        if (name == WRITE_TOOL) return writeChat(args)
        if (name != VOICE_END_TOOL) {
            throw AgentException("voice_unsupported", "Unknown voice tool")
        }
        // Checks run in order: no voice, then a blocker, then the end request. With voice active
        // and a blocker reason of "a task is running", detail reads "Not ended: a task is running.
        // Ask for it instead."
        val (status, detail) = if (!voiceActive()) {
            "no_voice" to "There is no live voice conversation to end."
        } else {
            val reason = blockReason()
            when {
                reason != null -> {
                    "kept_open" to "Not ended: $reason. Ask for it instead."
                }

                // Reached only when voice is active and no blocker exists; a refused request gets
                // the same reply as having no voice.
                confirmEnd(false) -> {
                    "ending" to "The conversation closes right after the goodbye. Say nothing more."
                }

                else -> "no_voice" to "There is no live voice conversation to end."
            }
        }
        // The third argument is true for every status of this tool.
        return ToolResult(
            buildJsonObject {
                put("status", status)
                put("detail", detail)
            }.toString(), null, true, emptyList<Any?>()
        )
    }

    override fun isEnabled(): Boolean = false

    private suspend fun writeChat(args: JsonObject): ToolResult {
        // A missing, null or non-primitive text becomes empty, and trimming turns "   " into empty
        // as well.
        val text = (args["text"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
        // Emptiness is checked before voice state, so writeToChat runs only for non-empty text
        // during a live conversation.
        val (status, detail) = when {
            text.isEmpty() -> "empty" to "Nothing was written: pass the message as text."
            !voiceActive() ->
                "no_voice" to "There is no live voice conversation: your written reply is the chat message."

            writeToChat(text) ->
                "written" to "It is in the chat. Say so in a few words; do not read it out."

            else ->
                "no_voice" to "There is no live voice conversation: your written reply is the chat message."
        }
        // Unlike the end tool, the third argument is true only when the message was written.
        return ToolResult(
            buildJsonObject {
                put("status", status)
                put("detail", detail)
            }.toString(), null, status == "written", emptyList<Any?>()
        )
    }

    companion object {
        private const val VOICE_END_TOOL = "miri_voice_end"
        private const val WRITE_TOOL = "miri_chat_write"

        /**
         * The schema has no properties and forbids extra ones, so the tool takes no arguments.
         */
        @JvmField val endTool = ToolDefinition(
            VOICE_END_TOOL,
            "End the live voice conversation once the user is clearly done: they said " +
                "goodbye, \"that's all\", \"thanks, nothing else\", confirmed they need " +
                "nothing more, or asked in any words to close, end or hang up the " +
                "conversation, even cut off or indirectly. Call it at once, with no " +
                "question. The app closes the conversation right after the goodbye; only a " +
                "new request that needs work keeps it open. Never call it on a pause, when " +
                "the user checks you are there (\"are you there?\", \"hello?\"), while a task " +
                "is still running, or while an answer, choice or approval is still waiting " +
                "for the user. Has no effect outside a voice conversation.",
            buildJsonObject {
                put("type", "object")
                put("additionalProperties", false)
                put("properties", buildJsonObject { })
            }
        )

        @JvmField val chatWriteTool = ToolDefinition(
            WRITE_TOOL,
            "Write a message into the chat during a live voice conversation, where the " +
                "chat shows only what is spoken and your written reply is not shown. Call " +
                "it when the user asks to see something in writing, or when the answer is " +
                "details they will want to read or keep (several options with prices, " +
                "addresses, links, steps). A request to put something in the chat or in " +
                "writing that names no other app or person means this chat, not a messaging " +
                "app. Write it complete, in the user's language, in Markdown (bold, lists, " +
                "tables, source links); then say briefly that it is in the chat, without " +
                "reading it. Never say something is in the chat unless this returned " +
                "written. Has no effect outside a voice conversation.",
            buildJsonObject {
                put("type", "object")
                put("additionalProperties", false)
                put("properties", buildJsonObject {
                    put("text", buildJsonObject {
                        put("type", "string")
                        put("description", "The message, in Markdown.")
                    })
                })
                // The schema marks text as required, but writeChat still handles a missing or
                // empty value itself.
                put("required", buildJsonArray { add(JsonPrimitive("text")) })
            }
        )
    }
}
