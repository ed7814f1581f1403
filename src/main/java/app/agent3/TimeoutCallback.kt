/*
 * Suspends until the deferred completes and returns its value, so a timeout can bound the wait.
 */
package app.agent3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class TimeoutCallback(private val source: CompletableDeferred<String?>) : suspend (CoroutineScope) -> String? {
    override suspend operator fun invoke(scope: CoroutineScope): String? = source.await()
}
