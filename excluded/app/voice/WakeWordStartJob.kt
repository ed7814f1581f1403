/*
 * Feeds realtime channel messages into a kind-1 timestamp collector; because it returns Nothing,
 * it ends only by cancellation or failure.
 */
package app.voice

internal class WakeWordStartJob(private val owner: RecordingSession) {

    suspend fun run(): Nothing {
        owner.controller.realtime.messages.collect(ActivityTimestampCollector(owner, 1))
    }
}
