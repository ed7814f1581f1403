/*
 * Collects conversation state events into a hand-over event collector.
 */
package app.voice

private class HandOverRetryLambda(private val handOver: VoiceHandOver) {
    suspend fun invoke() {
        handOver.graph.conversation.stateEvents.collect(HandOverEventCollector(handOver, 2))
    }
}
