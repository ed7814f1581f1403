package app.miri

import kotlin.jvm.internal.Ref

/**
 * Follows the chat session's events, raising [first] when the agent answers and
 * [second] when the user speaks.
 */
class ResponseCollector(
    private val owner: VoiceTaskCoordinator,
    private val first: Ref.BooleanRef,
    private val second: Ref.BooleanRef,
) {
    /** Collects the chat session's events. */
    suspend fun collect() {
        // Never returns while the flow runs, so the caller must cancel it. Flags are only ever set
        // to true, never reset.
        owner.graph.chatSession.events.collect { event ->
            when (event) {
                is app.agent2.TextDelta -> first.element = true
                is app.agent2.TurnStarted -> second.element = true
                else -> {}
            }
        }
    }
}
