/*
 * Watches the owner's active, chat-open and quiet flows together and reruns ConditionalSyncJob on
 * every change, cancelling any run still in progress.
 */
package app.voice

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class SyncCombineJob(private val owner: ConnectionAttempt) {

    suspend fun run() {
        // combine emits nothing until all three flows have produced a value.
        combine(
            Y5.K_2.g(owner.serviceActive),
            Y5.K_2.g(owner.anyChatOpen),
            Y5.K_2.g(owner.quiet),
        ) { active, anyChat, quiet -> Triple(active, anyChat, quiet) }
            .collectLatest { state ->
                ConditionalSyncJob(owner).run(state)
            }
    }
}
