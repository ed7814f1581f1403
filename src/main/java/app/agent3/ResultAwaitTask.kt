/*
 * Returns the completed value, or rethrows the exception if the deferred was completed
 * exceptionally or cancelled.
 */
package app.agent3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

// Awaits a value completed elsewhere.
class ResultAwaitTask<T>(private val result: CompletableDeferred<T>) : suspend (CoroutineScope) -> T {
    override suspend operator fun invoke(scope: CoroutineScope): T = result.await()
}
