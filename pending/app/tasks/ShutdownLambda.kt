/*
 * Stops the service's running state and its conversation during shutdown.
 */
package app.tasks

import dev.dalmedor.app.AgentService

/** A lambda task: the body of one suspend lambda. */
internal class ShutdownLambda(private val service: AgentService) {
    /**
     * Each step has its own runCatching, so if setRunning fails, conversation.stop still runs, and
     * any errors are discarded.
     */
    suspend operator fun invoke() { runCatching { service.component().suspend_controller.setRunning(false) }; runCatching { service.component().conversation.stop() } }
}
