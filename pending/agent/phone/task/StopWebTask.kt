package agent.phone.task

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Asks the phone-side web task to stop; any failure is ignored. */
suspend fun stopWebTask(host: WhatsAppController) {
    runCatching {
        // Uses the agentHost value current at call time; the dispatch result is discarded.
        host.graph.agentHost.value.dispatch(
            null,
            "miri_web_task",
            buildJsonObject { put("stop", true) },
        )
    }
}
