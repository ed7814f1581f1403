/*
 * Collects the container's workspaces flow into a StateCollector for the owner, suspending while
 * collection runs.
 */
package app.agent

internal class AwaitWorkspaceJob(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        owner.appContainer.workspaces.collect(StateCollector(owner, 4))
    }
}
