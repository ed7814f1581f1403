/*
 * Suspends until the deferred completes; if the deferred failed, its exception is rethrown here.
 */
package app.voice

import kotlinx.coroutines.Deferred

internal suspend fun awaitTask(deferred: Deferred<*>) {
    deferred.await()
}
