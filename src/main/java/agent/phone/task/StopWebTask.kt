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

/**
 * The stop as a launchable block: WhatsAppUndoReceiver and the dispatch launch it on the
 * runtime's scope for the stop-web tap. The second constructor is the one Java callers use.
 */
class StopWebTask(private val session: WhatsAppController) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(session: WhatsAppController, completion: kotlin.coroutines.Continuation<*>?) : this(session)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = stopWebTask(session)
}
