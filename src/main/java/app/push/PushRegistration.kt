/*
 * Posts the push request's JSON to the backend's register path. Errors and timeouts end the call
 * quietly, while cancellation of the caller still propagates.
 */
package app.push

import app.agent.AgentRuntime
import pushsync.PushToken as PushRequestBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class PushRegistration(
    private val runtime: AgentRuntime,
    private val requestBuilder: PushRequestBuilder,
) {
    suspend fun register() {
        // runCatching holds the exception instead of rethrowing it, so the check below alone
        // decides what escapes.
        val error = runCatching {
            runtime.backend.post(
                "miri/push/register",
                requestBuilder.toJson(),
                PUSH_REGISTER_TIMEOUT_MS,
            )
        }.exceptionOrNull()
        // Failures and timeouts are ignored, but cancellation of the caller is passed on.
        if (error is CancellationException && error !is TimeoutCancellationException) {
            throw error
        }
    }

    private companion object {
        /**
         * Limit in milliseconds handed to post.
         */
        const val PUSH_REGISTER_TIMEOUT_MS = 20_000L
    }
}
