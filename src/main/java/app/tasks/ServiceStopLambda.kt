/*
 * Waits ten seconds, marks the service as stopping, leaves the foreground and asks the platform to
 * stop it.
 */
package app.tasks

import dev.dalmedor.app.AgentService
import kotlinx.coroutines.delay

/** A lambda task: the body of one suspend lambda. */
internal class ServiceStopLambda(private val service: AgentService) {
    suspend operator fun invoke() {
        delay(10_000L)
        service.isStopping = true
        service.stopForeground(1)
        // stopSelfResult stops the service only if lastStartId is the newest start id, so a later
        // start request keeps the service alive.
        service.stopSelfResult(service.lastStartId)
    }
}
