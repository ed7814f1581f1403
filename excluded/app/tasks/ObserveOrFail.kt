/*
 * Collects the message store's incoming flow with a FunctionRefCollector bound to the view model,
 * suspending for as long as that flow runs.
 */
package app.tasks

import app.ui.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * メッセージストアの受信フローを購読する（正常には戻らない）。
 */
internal class ObserveOrFail(private val viewModel: MainViewModel) {
    suspend fun run() {

        viewModel.container.messageStore.incoming.collect(FunctionRefCollector(viewModel, 0) as FlowCollector<in Any?>)
    }
}
