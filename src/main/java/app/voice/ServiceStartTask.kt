/*
 * Returns the deferred's awaited value; a null source throws IllegalStateException.
 */
package app.voice

import kotlinx.coroutines.CompletableDeferred

internal suspend fun serviceStartTask(source: CompletableDeferred<*>?): Any? {
    val v = source ?: throw IllegalStateException("Required value was null.")
    return v.await()
}
