/*
 * Polls every 30 ms for a timeline entry for attempt and returns true once one exists. It returns
 * false once the connection is inactive or disconnected.
 */
package app.voice

import kotlinx.coroutines.delay

class RetryWaitJob(
    private val session: BriefingPlayer,
    private val attempt: Int
) {
    suspend fun run(): Boolean {
        while (true) {
            // The entry is checked before the connection, so an entry already present when the
            // connection drops still counts as success.
            if (this.session.player.queue.segmentStart(this.attempt) != null) {
                return true
            }
            if (!this.session.graph.voiceController.connectionState.value.isActive() || !this.session.graph.voiceController.connected.value) {
                break
            }
            delay(30L)
        }
        return false
    }
}
