/*
 * Clears history on every request sink's agent, then clears the browser's history and storage, and
 * finally shows a toast. Each step runs on the immediate main dispatcher.
 */
package app.tasks

import android.widget.Toast
import app.agent.ClearHistoryTask
import app.agent.ClearStorageTask
import app.agent.MainViewModel
import dev.dalmedor.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各リクエスト先とブラウザをメインスレッドで消去し、完了をトーストで通知する。
 */
internal class ClearEntriesAndToast(private val viewModel: MainViewModel) {
    suspend fun run() {
        val collection = viewModel.container.requestSinks.iterator()
        while (collection.hasNext()) {
            // Each withContext suspends until its task finishes, so sinks are cleared one at a
            // time. A failure ends the loop before the browser is cleared or the toast is shown.
            withContext(Dispatchers.Main.immediate, ClearHistoryTask(collection.next().agent, null))
        }
        val browser = viewModel.container.browser
        withContext(Dispatchers.Main.immediate, ClearHistoryTask(browser, null))
        withContext(Dispatchers.Main.immediate, ClearStorageTask(browser, null))
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(viewModel.context(), R.string.message_chat_cleared, 0).show()
    }
}
