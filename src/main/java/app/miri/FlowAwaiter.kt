/*
 * Lets callers suspend on a held Deferred and receive its result.
 */
package app.miri

import kotlinx.coroutines.Deferred

class FlowAwaiter(private val deferred: Deferred<*>) {
    suspend fun await() = deferred.await()
}
