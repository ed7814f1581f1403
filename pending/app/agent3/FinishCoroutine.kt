package app.agent3

import app.events.EventSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Waits on the host's message flow for [name], then marks the task as
 * finished and completes [signal]; while an action is still pending the
 * finish is only flagged.
 */
internal class FinishCoroutine(
    private val host: AgentHost,
    private val task: AgentTask,
    private val signal: CompletableDeferred<Unit>,
    private val name: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        X5.K_2.i(
            (host.client as EventSource).messages,
            TextAwaitStep(name, null),
        )
        // While an action is pending, only finishDeferred is set. finished stays unchanged and
        // signal is not completed here.
        if (task.pendingAction == null) {
            task.finished = true
            // complete does nothing if signal was already completed elsewhere.
            signal.complete(Unit)
        } else
            task.finishDeferred = true
    }
}
