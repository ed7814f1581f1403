/*
 * Watches the selected id through a derived flow, and collectLatest cancels the handler's
 * unfinished work whenever a newer value arrives.
 */
package app.tasks

import kotlinx.coroutines.flow.collectLatest
import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class CombineStateLambda(private val viewModel: MainViewModel) {
    suspend operator fun invoke() { DerivedFlow(viewModel.selectedId, 2).collectLatest(LatestValueHandler(viewModel)) }
}
