/*
 * Deactivates the service component's agent through setActive(false), discarding any exception
 * through runCatching.
 */
package app.agent

import app.tasks.agent
import app.tasks.setActive
import dev.dalmedor.app.AgentService

internal class StartForegroundJob(private val service: AgentService) {
    suspend operator fun invoke() {
        runCatching {
            service.component().agent.setActive(false)
        }
    }
}
