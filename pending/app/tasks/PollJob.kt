/*
 * Delegates to component.sync.poll() and returns its result.
 */
package app.tasks

internal class PollJob(
    private val component: AgentRuntime,
) {
    suspend operator fun invoke() = component.sync.poll()
}
