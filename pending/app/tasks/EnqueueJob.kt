/*
 * Collects queue state into a ListeningStateJob with argument 2, suspending while collection runs.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import app.agent.MainViewModel

internal class EnqueueJob(
    private val session: MainViewModel,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        session.component.queue.state.collect(ListeningStateJob(session, 2))
    }
}
