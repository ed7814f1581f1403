/*
 * Combines the service component's run status, running flag, suspend state and service state
 * through a service-bound transform, and hands each combined value to a collector.
 */
package app.tasks

import app.collectors.CrashlyticsCollector
import dev.dalmedor.app.AgentService
import kotlinx.coroutines.flow.combine

internal class ServiceSyncLambda(private val service: AgentService) {
    /**
     * Nothing reaches the collector until all four flows have emitted at least once.
     */
    suspend operator fun invoke() { combine(service.component().run_coordinator.status, service.component().suspend_controller.running, service.component().suspend_controller.suspendState, service.component().serviceState, ServiceStateTransform(service)).collect(CrashlyticsCollector(service, 2)) }
}
