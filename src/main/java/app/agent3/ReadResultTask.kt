/*
 * Suspends until another party completes the deferred, then returns its value or throws its
 * exception.
 */
package app.agent3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ReadResultTask<T>(private val result: CompletableDeferred<T>) : suspend (CoroutineScope) -> T {
    override suspend operator fun invoke(scope: CoroutineScope): T = result.await()
}
