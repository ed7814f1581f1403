package agent.phone.task

import app.agent2.ToolResult
import app.agent3.AgentHost
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

/** Runs miri_web_task on the client, then cancels the watchdog job. */
suspend fun runWebTaskJob(client: AgentHost, payload: JsonObject, watchdog: Job): ToolResult {
    val result = client.dispatch(null, "miri_web_task", payload)
    // The watchdog is cancelled only on a normal return; if dispatch throws, the caller must
    // cancel it.
    watchdog.cancel()
    return result
}
