/*
 * Each non-null jobs emission makes the view model ensure a status job for the selected session.
 */
package app.agent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class JobStatusCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect() {
        viewModel.jobs.filterNotNull().collectLatest {
            viewModel.selectedSessionId.let { viewModel.ensureStatusJob(it) }
        }
    }
}
