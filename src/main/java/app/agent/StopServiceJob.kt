/*
 * After ten seconds, flags the stop, removes the foreground notification and stops the service
 * only if lastStartId is still its latest start.
 */
package app.agent

import android.app.Service
import dev.dalmedor.app.AgentService

internal class StopServiceJob(private val service: AgentService) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(10_000L)
        service.stopRequested = true
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelfResult(service.lastStartId)
    }
}
