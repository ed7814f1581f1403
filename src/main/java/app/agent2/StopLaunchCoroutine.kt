/*
 * Runs the whole session stop sequence on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.agent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.launchStopCoroutine(
    manifest: ManifestCoroutine,
    manager: ChatSessionManager,
) {
    withContext(Dispatchers.IO) {
        StopSessionCoroutine(manifest, manager)
    }
}
