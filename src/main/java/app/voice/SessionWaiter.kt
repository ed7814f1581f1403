/*
 * Suspends until the held deferred session completes and returns its result.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class SessionWaiter(private val session: Deferred<*>) {

    suspend fun wait(scope: CoroutineScope): Any? {
        return session.await()
    }
}
