/*
 * Stores the last query's value, or null when there is none, in a shared reference. It then
 * collects the topic store's state with a TopicQuery that holds that reference.
 */
package app.tasks

import app.agent.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 直前のクエリ値を保持したまま、トピックストアの状態を購読し続ける（正常には戻らない）。
 */
internal class ApplyPendingState(private val viewModel: MainViewModel) {
    suspend fun run() {
        val ref = Ref.ObjectRef<Any?>()
        val flow = viewModel.container.topicStore.state
        val pending = viewModel.lastQuery?.value


        ref.element = pending
        flow.collect(TopicQuery(ref, viewModel) as FlowCollector<in Any?>)
    }
}
