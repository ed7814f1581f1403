package agent.phone.task

import kotlinx.coroutines.withTimeout

// Runs after running an action was cancelled; the follow-up gets at most 20 seconds.
class PhoneActionTimeout(
    @JvmField
    val handler: agent.phone.task.PhoneActionHandler,

    @JvmField
    val actionId: String,

    @JvmField
    val tool: String
) {
    suspend fun run() {
        handler.eventSink.invoke(agent.phone.task.UnknownAction(actionId, tool))
        // If reporting takes longer than 20000 ms, withTimeout throws a timeout cancellation out
        // of run().
        withTimeout(
                20000L,
                { agent.phone.task.reportOutcome(handler, actionId) }
            )
    }
}
