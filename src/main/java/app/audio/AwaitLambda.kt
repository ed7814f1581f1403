/*
 * Suspends until the given deferred completes, discarding its value; a failed deferred rethrows
 * its exception.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class AwaitLambda(
    private val job: Deferred<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.await()
    }
}
