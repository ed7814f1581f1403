/*
 * Streams settings state into a forwarding collector, which wraps the view-model collector and
 * receives each value first.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class StateObserverLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.container.settings.state.collect(ForwardingCollector(ViewModelFlowCollector(viewModel, 28), 8)) }
}
