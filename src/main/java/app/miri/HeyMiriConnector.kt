package app.miri

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

/** Opens the Hey Miri connection and logs how long it took. */
class HeyMiriConnector(
    val scope: CoroutineScope,
    val flow: Flow<*>,
    val settings: () -> Boolean,
    val prefs: suspend () -> Boolean,
    val heyMiri: Flow<*>,
    val wakeFlow: Flow<*>,
    val openConnection: suspend () -> Unit,
    val log: suspend () -> Boolean,
) {
    @Volatile var connectJob: Deferred<Boolean>? = null
    @Volatile var connectStartMillis: Long = 0L

    val connectTimeoutMillis = 60_000L
    val slowThresholdMillis = 20_000L

    val clock: () -> Long = { SystemClock.elapsedRealtime() }
    val logger: (String) -> Unit = { Log.w("miri/hey", it) }

    suspend fun connect() {
        val startedAt = clock()

        logger("opening the connection for Hey Miri")
        // The start time and job are published only after the job is started.
        val job = scope.async { ConnectionOpener(this@HeyMiriConnector, startedAt)() }
        connectStartMillis = startedAt
        connectJob = job
        // Cancellation is passed on; any other exception from the job becomes null, so neither log branch runs.
        val connected = try {
            Result.success(job.await())
        } catch (e: Throwable) {
            if (e is CancellationException) { connectJob = null; throw e }
            Result.failure(e)
        }.getOrNull()
        // This is cleared whatever the outcome.
        connectJob = null

        // For example, a failure after 25000 ms is logged, but one after 5000 ms is not.
        if (connected == true) {
            logger("connection ready for Hey Miri in ${clock() - startedAt} ms")
        } else if (connected == false) {
            // Only slow failures are worth a log line.
            if (clock() - startedAt >= slowThresholdMillis) {
                logger("gave up opening the connection for Hey Miri after ${clock() - startedAt} ms")
            }
        }
    }

}
