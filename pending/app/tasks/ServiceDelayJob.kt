/*
 * Delegates to component.sync.fetch() and returns whatever it returns.
 */
package app.tasks

internal class ServiceDelayJob(
    private val component: AgentRuntime,
) {
    suspend operator fun invoke() = component.sync.fetch()
}
