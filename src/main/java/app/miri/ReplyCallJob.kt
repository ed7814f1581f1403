/*
 * Bundles one tool call's thread, callback id, tool name, voice session and arguments into an
 * ActionRequest and returns whatever the owner's actionExecutor yields for it.
 */
package app.miri

import app.agent2.ActionRequest
import kotlinx.serialization.json.JsonObject

internal class ReplyCallJob(
    private val owner: NativeActionHandler,
    private val threadId: String,
    private val callbackId: String,
    private val toolName: String,
    private val args: JsonObject,
    private val voiceSession: String,
) {
    suspend fun run(): Any? {
        val request = ActionRequest(threadId, callbackId, toolName, voiceSession, args)
        return owner.actionExecutor(request)
    }
}
