/*
 * Passes every conversation update to a view-model collector until the flow ends or the coroutine
 * is cancelled.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class FlowWatchLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.container.conversation.updates.collect(ViewModelFlowCollector(viewModel, 29)) }
}
