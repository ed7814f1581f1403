/*
 * Awaits the deferred, closes its FlowHolder handle, and discards any thrown exception.
 */
package app.voice

import kotlinx.coroutines.Deferred

internal suspend fun awaitAndCloseTask(deferred: Deferred<*>) {
    runCatching {
        val connection = deferred.await() as FlowHolder
        connection.handle.close()
    }
}
