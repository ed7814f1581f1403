/*
 * Builds an ActionRequest from the stored call details and returns whatever the owner's action
 * executor yields for it.
 */
package app.miri

import app.agent2.ActionRequest
import kotlinx.serialization.json.JsonObject

class ModeChangeCoroutine(
    private val owner: AudioSessionOwner,
    private val name: String,
    private val type: String,
    private val source: String,
    private val arguments: JsonObject,
    private val target: String,
) {
    suspend fun run(): ToolCallResult {
        // When a "whole_request" key is present, the arguments are replaced by a new JsonObject
        // built by u5.A_2.I; otherwise they pass unchanged.
        val safeArguments = if ("whole_request" in arguments) {
            JsonObject(u5.A_2.I("whole_request", arguments))
        } else arguments
        val request = ActionRequest(name, type, source, target, safeArguments)
        return owner.actionExecutor(request)
    }
}
