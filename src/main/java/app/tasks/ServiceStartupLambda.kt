/*
 * Combines the run status, running flag, phase state, prompt board and phase provider from the
 * service component, maps them through a service-bound transform, and hands each result to a state
 * collector.
 */
package app.tasks

import dev.dalmedor.app.AgentService
import kotlinx.coroutines.flow.combine

/** A lambda task: the body of one suspend lambda. */
internal class ServiceStartupLambda(private val service: AgentService) {
    /**
     * Five flows is the largest fixed-arity combine overload, and nothing is emitted until each
     * flow has produced a value.
     */
    suspend operator fun invoke() { combine(service.component().run_coordinator.status, service.component().suspend_controller.running, service.component().phaseStore.phaseState, service.component().phaseStore.promptBoard, service.component().phaseProvider, ServicePhaseTransform(service)).collect(ServiceStateCollector(service, 0)) }
}
