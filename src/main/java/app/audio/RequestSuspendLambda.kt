/*
 * Suspends until the given deferred completes and returns its value; a null deferred fails with
 * IllegalStateException.
 */
package app.audio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class RequestSuspendLambda(
    private val source: CompletableDeferred<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        checkNotNull(source).await()
}
