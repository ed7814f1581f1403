/*
 * Feeds the controller's chat events into a kind-0 activity timestamp collector.
 */
package app.voice

internal class ListenerStartJob(private val owner: RecordingSession) {

    suspend fun run() {
        owner.controller.chat.events.collect(ActivityTimestampCollector(owner, 0))
    }
}
