/*
 * Waits for the prior job, if any, to finish, then runs the retry playback loop on the IO
 * dispatcher. An ordinary failure stops the player through onStopped, while cancellation is
 * rethrown so it still propagates.
 */
package app.voice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class JoinAndRunJob(
    private val service: Job?,
    private val timeoutMillis: AudioPlayer,
    private val maxSize: Int,
    private val afterWrite: Long
) {

    suspend fun run() {
        service?.join()
        try {
            withContext(Dispatchers.IO) {
                DelayedRetryJob(timeoutMillis, maxSize, afterWrite).run()
            }
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            }
            timeoutMillis.onStopped()
        }
    }
}
