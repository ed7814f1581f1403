/*
 * Collects component.events into a ListeningStateJob with argument 0, distinct from the 1 and 2
 * used elsewhere.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import app.agent.MainViewModel

internal class StartSessionJob(
    private val session: MainViewModel,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        session.component.events.collect(ListeningStateJob(session, 0))
    }
}
