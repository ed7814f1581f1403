/*
 * Forwards every conversation event from the view model's container to a collector bound to that
 * view model.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class FlowCollectLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.container.conversation.events.collect(ViewModelEventCollector(viewModel, 1)) }
}
