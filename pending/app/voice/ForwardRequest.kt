/*
 * Sends a prompt, together with provider, model and role, to the service's agent runner and
 * returns whatever the runner yields.
 */
package app.voice

import app.talvalix.text.ConnectionRequest
import kotlinx.serialization.json.JsonObject

/** Builds a [ConnectionRequest] from the given values and hands it to the service's agent runner. */
private class ForwardRequest(
    private val service: MiriActionRunner, private val provider: String, private val model: String,
    private val role: String, private val args: JsonObject, private val prompt: String,
) {
    suspend fun forward(): Any? {
        // The nested "whole_request" entry is not passed on.
        val bag = if (args.containsKey("whole_request")) JsonObject(args - "whole_request") else args
        return service.agentRunner.invoke(ConnectionRequest(provider, model, role, prompt, bag))
    }
}
