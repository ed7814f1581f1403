/*
 * Suspends until the held deferred result completes and returns its value.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class ResultWaiter(private val session: Deferred<*>) {

    suspend fun wait(scope: CoroutineScope): Any? {
        return session.await()
    }
}
