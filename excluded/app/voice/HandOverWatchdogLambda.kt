/*
 * Collects conversation run events into a hand-over event collector.
 */
package app.voice

private class HandOverWatchdogLambda(private val handOver: VoiceHandOver) {
    suspend fun invoke() {
        handOver.graph.conversation.runEvents.collect(HandOverEventCollector(handOver, 1))
    }
}
