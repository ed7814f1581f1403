/*
 * Merges the conversation queue, the voice session state and the active model into one flow
 * through a CountMerger transform, handled by a SessionEventHandler bound to this scope.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class LoadPagesCont(
    private val owner: AgentRuntime,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val conversations = owner.conversationStore()
        val state = owner.voiceSession.state
        val majority = CountMerger(4, null)
        val queue = conversations.queue
        val activeModel = owner.activeModel
        // Equal combined results in a row are dropped before they reach the handler.
        combine(queue, state, activeModel, majority)
            .distinctUntilChanged()
            .collect(SessionEventHandler(scope, owner))
    }
}
