/*
 * Ensures a session job for the file, waiting one second first if its stored setting is non-empty.
 */
package app.agent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class SyncWithDelayJob(
    private val viewModel: MainViewModel,
    private val file: String,
) {
    suspend fun run() {
        val agentSetting =
            viewModel.appContainer.storage.observe(file).first()
        if (!agentSetting.isEmpty()) {
            delay(1_000)
        }
        viewModel.ensureSessionJob(file)
    }
}
