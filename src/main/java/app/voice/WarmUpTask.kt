/*
 * Suspends until the deferred completes, rethrowing its exception if it failed.
 */
package app.voice

import kotlinx.coroutines.CompletableDeferred

internal suspend fun warmUpTask(source: CompletableDeferred<*>) {
    source.await()
}
