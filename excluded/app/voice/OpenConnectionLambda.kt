/*
 * Bounds a connection attempt by the owner's timeout.
 */
package app.voice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

/** Opens the connection within the attempt's timeout; a timeout or failure yields false. */
private class OpenConnectionLambda(
    private val owner: ConnectionAttempt,
    private val startTime: Long,
) {
    suspend fun invoke(): Boolean {
        val result = runCatching {
            // On timeout, withTimeoutOrNull returns null, which becomes false. Otherwise
            // ConnectLambda yields true.
            withTimeoutOrNull(owner.timeoutMillis) { ConnectLambda(owner).invoke() } ?: false
        }
        val error = result.exceptionOrNull()
        // Only errors other than cancellation are logged, together with the time elapsed since
        // startTime on the owner's clock.
        if (error != null && error !is CancellationException) {
            owner.log(
                "could not open the connection for Hey Miri after " +
                    "${owner.now() - startTime} ms: ${error.javaClass.simpleName}",
            )
        }
        if (error is CancellationException) currentCoroutineContext().ensureActive()
        return result.getOrDefault(false)
    }
}
