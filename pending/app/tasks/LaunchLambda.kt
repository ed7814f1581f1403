/*
 * Sends each run-coordinator status to a collector bound to the view model until the coroutine is
 * cancelled.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class LaunchLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.container.run_coordinator.status.collect(ViewModelFlowCollector(viewModel, 27)) }
}
