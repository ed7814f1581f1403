/*
 * Clears the browser data of every worker and the sink's data and cookies, then shows the
 * settings-reset toast.
 */
package app.agent

import android.widget.Toast
import dev.dalmedor.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotifyItemsJob(
    private val viewModel: app.agent.MainViewModel,
) {
    suspend fun run() {
        viewModel.appContainer.workers.forEach { worker ->
            val browser = worker.browser
            // Each clear runs on the main dispatcher; immediate runs it at once, without
            // redispatching, when already on the main thread.
            withContext(Dispatchers.Main.immediate) { browser.clearData() }
        }
        val sink = viewModel.appContainer.sink
        withContext(Dispatchers.Main.immediate) { sink.clearData() }
        withContext(Dispatchers.Main.immediate) { sink.clearCookies() }
        Toast.makeText(viewModel.appContext(), R.string.settings_reset_message, Toast.LENGTH_SHORT).show()
    }
}
