/*
 * Deactivates the agent reached through the given AgentService.
 */
package app.tasks

import dev.dalmedor.app.AgentService
import kotlinx.coroutines.CoroutineScope

internal class AgentServiceStopJob(
    private val service: AgentService,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        // runCatching catches every Throwable, cancellation included, so this job always completes
        // normally.
        runCatching {
            service.component().agent.setActive(false)
        }
    }
}
