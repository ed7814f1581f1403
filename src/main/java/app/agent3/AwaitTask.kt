/*
 * Suspends until the deferred completes, rethrowing its failure; TimeoutWaitTask bounds each such
 * wait with withTimeoutOrNull.
 */
package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Awaits the deferred result.
class AwaitTask<T>(private val deferred: Deferred<T>) : suspend (CoroutineScope) -> T {
    override suspend operator fun invoke(scope: CoroutineScope): T = deferred.await()
}
