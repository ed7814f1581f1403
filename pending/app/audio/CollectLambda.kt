/*
 * Forwards every event of the conversation's flow to handleEvent, suspending until the flow ends
 * or collection is cancelled.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

internal class CollectLambda(
    private val engine: VoiceSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (engine.engine as Conversation).flowHub.flow.collect { event ->
            engine.handleEvent(event)
        }
    }
}
