/*
 * Tries to open the connector within its slow threshold and returns whether that worked. A timeout
 * or any failure other than cancellation yields false, and failures are logged with the time
 * elapsed since startedAtMillis. Cancellation is rethrown.
 */
package app.miri

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class ConnectionOpener(
    private val connection: HeyMiriConnector,
    private val startedAtMillis: Long,
) {
    suspend operator fun invoke(): Boolean =
        runCatching {
            // A probe still running after slowThresholdMillis gives null, which the elvis turns
            // into false.
            withTimeoutOrNull(connection.slowThresholdMillis) {
                ReadinessProbe(connection).invoke()
            } ?: false
        }.getOrElse { throwable ->
            // Cancellation is not worth a log line; it is passed on to the caller.
            if (throwable is CancellationException) throw throwable
            if (throwable !is CancellationException) {
                connection.logger(
                    "could not open the connection for Hey Miri after " +
                        "${connection.clock() - startedAtMillis} ms: ${throwable.javaClass.simpleName}",
                )
            }
            false
        }
}
