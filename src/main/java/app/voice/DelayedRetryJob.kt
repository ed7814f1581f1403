/*
 * Runs the player's playLoop with the given delay and retry count in the caller's context.
 */
package app.voice

class DelayedRetryJob(
    private val service: AudioPlayer,
    private val retryDelayMillis: Int,
    private val maxRetries: Long
) {

    suspend fun run() {
        service.playLoop(retryDelayMillis, maxRetries)
    }
}
