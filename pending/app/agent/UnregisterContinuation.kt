package app.agent

import kotlinx.serialization.json.JsonObject

/**
 * run sends an empty JSON object as the body. runCatching also captures cancellation as a failed
 * Result.
 */
internal class UnregisterContinuation(private val host: MainViewModel) {

    /** Posts the push unregistration; any failure is returned in the result. */
    internal suspend fun run(): Result<JsonObject> = runCatching { host.controller.billing.request(
            path = "miri/push/unregister",
            body = JsonObject(emptyMap()),
            requireTimeoutMs = 5_000L,
        ) }

}
