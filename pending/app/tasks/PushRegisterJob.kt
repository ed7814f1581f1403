/*
 * Sends a push registration request over RPC with the given key and a 20-second timeout, and if it
 * fails, puts session.lastLocation back to fallbackState.
 */
package app.tasks

import app.voice.LocalTurnSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import app.agent.MainViewModel

internal class PushRegisterJob(
    private val session: MainViewModel,
    private val key: LocalTurnSource,
    private val fallbackState: LocalTurnSource,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        // TimeoutCancellationException is a subclass of CancellationException, so a timeout is
        // treated as an ordinary failure and rolls back, while any other cancellation is rethrown
        // so the coroutine still stops.
        runCatching {
            session.component.rpc.request(
                method = "miri/push/register",
                params = key.toJson(),
                timeoutMs = 20_000,
            )
        }.onFailure { error ->
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            // Roll back only if no newer registration replaced this one meanwhile.
            if (session.lastLocation == key) {
                session.lastLocation = fallbackState
            }
        }
    }
}
