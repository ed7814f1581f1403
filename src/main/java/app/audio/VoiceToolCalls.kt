package app.audio

import app.agent2.WorkspaceGateway
import app.core.invokeTool
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

/**
 * The realtime model's function calls during a voice conversation: each runs on the phone's tools
 * ([VoiceSession.tools]) off the data channel's thread, in a run of the voice chat, and its output goes back on the same call's
 * data channel as a function_call_output item, followed by response.create so the model speaks about it.
 */
object VoiceToolCalls {
    @JvmStatic
    fun answer(session: VoiceSession, store: SnapshotStore?, callId: String, name: String, arguments: String): Job? {
        if (store == null) return null
        return (session.scope as CoroutineScope).launch {
            val output = try {
                val args = Json.parseToJsonElement(arguments.ifBlank { "{}" }).jsonObject
                val tools = session.tools?.invoke() as? WorkspaceGateway
                    ?: throw IllegalStateException("No tools are available in this conversation.")
                // The call runs inside a run of the voice chat: its workspace, the conversation as the run.
                (session.context.applicationContext as? dev.dalmedor.app.AgentApplication)?.container?.let { runtime ->
                    val workspace = java.io.File(runtime.storage.directory, "${runtime.chatSession.threadId ?: "voice"}/workspace")
                    tools.attachFile(workspace.apply { mkdirs() }, session.conversationId ?: callId)
                }
                tools.invokeTool(name, args) ?: errorOutput("Unknown tool: $name")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorOutput(e.message ?: e.toString())
            }
            // A conversation that ended meanwhile gets no answer.
            if (session.engine !== store) return@launch
            store.sendEvent(
                JSONObject().put("type", "conversation.item.create").put(
                    "item",
                    JSONObject().put("type", "function_call_output").put("call_id", callId).put("output", output),
                ).toString(),
            )
            store.sendEvent("{\"type\":\"response.create\"}")
        }
    }

    private fun errorOutput(message: String): String = JsonObject(mapOf("error" to kotlinx.serialization.json.JsonPrimitive(message))).toString()
}
