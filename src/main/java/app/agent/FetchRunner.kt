/*
 * Gives ResultAwaiter.await a fresh coroutineScope, so run returns only after the race and the
 * watcher's cancellation complete.
 */
package app.agent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class FetchRunner(
    private val store: StateTracker,
    private val signal: CompletableDeferred<*>,
    private val guard: TaskTracker,
) {

    suspend fun run(): Boolean = coroutineScope { with(ResultAwaiter(store, signal, guard)) { await() } }
}
