/*
 * Forwards changes in the combined launching-or-loading flag to an ActivityCollector for the
 * activity.
 */
package app.agent

import dev.dalmedor.app.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CollectOnActivityJob(
    private val activity: MainActivity,
) {
    suspend fun run() {
        activity.viewModel.uiStateView
            .map { it.isLaunching || it.isLoading }
            .distinctUntilChanged()
            .collect(ActivityCollector(activity, 0))
    }
}
