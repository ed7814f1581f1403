/*
 * Builds a summary from the service's config while holding the service's idGenerator mutex, so it
 * takes turns with any other holder of that lock.
 */
package app.voice

import app.talvalix.text.Summary
import kotlinx.coroutines.sync.withLock

internal class LockedFallbackJob(private val service: MessageSummarizer) {

    suspend fun run(): Summary {
        return service.idGenerator.withLock { service.config.summarize() }
    }
}
