package app.agent

import dev.dalmedor.app.AgentService

internal class StartForegroundJob(private val service: AgentService) {
    suspend operator fun invoke() {
        // Every throwable is swallowed here, so this job never fails.
        runCatching {
            service.container().controller.setEnabled(false)
        }
    }
}
