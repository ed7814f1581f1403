/*
 * Builds a snapshotFlow from a block holding the list state and first, which emits whenever the
 * block's result changes, and collects it into a handler holding second.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.agent.QueuedAction

private class CollectJob(
    private val owner: LazyListState,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
) {
    suspend fun run() {
        val flow = snapshotFlow(
            QueuedAction(
                8,
                owner,
                first,
            ),
        )
        flow.collect(ChatSessionManager(second))
    }
}
