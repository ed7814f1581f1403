/*
 * Collects the event stream's state into a StateCollector for the owner, suspending while
 * collection runs.
 */
package app.agent

internal class AwaitStatusJob(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        owner.appContainer.eventStream.state.collect(StateCollector(owner, 3))
    }
}
