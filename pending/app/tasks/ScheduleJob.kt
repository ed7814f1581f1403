/*
 * Collects component.commands into a ListeningStateJob with argument 1, suspending while
 * collection runs.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import app.agent.MainViewModel

internal class ScheduleJob(
    private val session: MainViewModel,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        session.component.commands.collect(ListeningStateJob(session, 1))
    }
}
