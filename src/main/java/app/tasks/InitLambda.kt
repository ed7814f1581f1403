/*
 * Runs the view model's session initialization as the body of a suspend task.
 */
package app.tasks

import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class InitLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { viewModel.prepareSession() }
}
