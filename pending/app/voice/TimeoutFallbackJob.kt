/*
 * Waits at most 800 ms to summarize under the service lock, then falls back to summarizing without
 * it.
 */
package app.voice

import app.talvalix.text.Summary
import kotlinx.coroutines.withTimeoutOrNull

internal class TimeoutFallbackJob(private val owner: MessageSummarizer) {

    suspend fun run(): Summary {
        // Summary is non-null, so null here can only mean the timeout fired.
        return withTimeoutOrNull(800L) {
            LockedFallbackJob(owner).run()
        } ?: owner.config.summarize()
    }
}
