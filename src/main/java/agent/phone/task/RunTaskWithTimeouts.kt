/*
 * Runs the web task next to a watchdog that follows phone state for the task; the watchdog is
 * cancelled when the task returns and again when this function ends.
 */
package agent.phone.task

import app.agent2.ToolResult
import app.agent3.AgentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Runs `miri_web_task` with an 8-minute timeout; on timeout asks it to stop and waits 15 more seconds. */
suspend fun CoroutineScope.runTaskWithTimeouts(
    host: WhatsAppController,
    taskName: String,
    client: AgentHost,
    payload: JsonObject,
): ToolResult? {
    val watchdog = launch { observeStateAsync(host, taskName) }
    val runJob = async {
        val result = runWebTaskJob(client, payload, watchdog)
        result
    }
    // Because the job yields a non-null ToolResult, null here means the 8-minute wait ran out, so
    // a stop is dispatched.
    val result = withTimeoutOrNull(480000L) { awaitJobResult(runJob) } ?: run {
        client.dispatch(null, "miri_web_task", buildJsonObject { put("stop", true) })
        // The same job is awaited again, so a result that arrives after the stop request is still
        // returned.
        withTimeoutOrNull(15000L) { awaitDeferredResult(runJob) as ToolResult? }
            ?: run {
                // The job is cancelled only once both waits have run out, and the caller gets
                // null.
                runJob.cancel()
                null
            }
    }
    watchdog.cancel()
    return result
}
