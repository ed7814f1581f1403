package app.agent

import kotlinx.serialization.json.JsonObject

/**
 * run sends an empty JSON object as the body. runCatching also captures cancellation as a failed
 * Result.
 */
internal class UnregisterContinuation(private val host: MainViewModel) {

    /** Posts the push unregistration; any failure is returned in the result. */
    internal suspend fun run(): Result<JsonObject> = runCatching { host.appContainer.backend.post(
            path = "miri/push/unregister",
            body = JsonObject(emptyMap()),
            timeoutMillis = 5_000L,
        ) }

}
