/*
 * Suspends until the view model's connection monitor reports a connection, then returns.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class AwaitConnectionLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.container.connectionMonitor.awaitConnection() }
}
