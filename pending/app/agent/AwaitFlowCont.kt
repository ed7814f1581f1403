/*
 * Suspends until the conversation store's status flow emits a value that the given predicate
 * accepts, then returns that value.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AwaitFlowCont(
    private val owner: WatchRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val conversations = owner.runtime.conversationStore()
        return conversations.status.first(AnyReduce(2, null))
    }
}
