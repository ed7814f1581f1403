/*
 * Waits on three sources at once: a coroutine watching the session state for a value matching
 * StateReadyPredicate, the player job and the controller's completion. The first to finish
 * supplies the Boolean result through its mapper, and the state watcher is then cancelled.
 */
package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select

class AwaitAllWrapperJob(
    private val session: CheckCoroutine, private val playerJob: Deferred<*>, private val controller: AgentTask
) {
    suspend fun CoroutineScope.run(): Boolean {
        return coroutineScope {
            val observationJob = async {
                session.state.first(StateReadyPredicate())
            }
            try {
                // Whichever of the three completes first decides the result
                select<Boolean> {
                    observationJob.onAwait(ObservedStateResult())
                    playerJob.onAwait(PlayerResult())
                    controller.completion.onAwait(TaskResult())
                }
            } finally {
                // Cancels the watcher whichever branch wins; otherwise coroutineScope would keep
                // waiting on it until a matching state appeared.
                observationJob.cancel()
            }
        }
    }
}
