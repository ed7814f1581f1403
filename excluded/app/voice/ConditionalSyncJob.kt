/*
 * Acts on one combined state: when active and connected, it warms the server if chats are open and
 * quiet, then after the owner's idle delay runs the cleanup with anyChat as keep-alive.
 */
package app.voice

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ConditionalSyncJob(private val owner: ConnectionAttempt) {

    suspend fun run(state: Triple<Boolean, Boolean, Boolean>) {
        val (active, anyChat, quiet) = state
        if (!active) return
        if (!owner.isConnected()) return
        if (anyChat && quiet) {
            withContext(V5.v0_2.b) { ServerWarmupJob(owner).run() }
        }
        // Under SyncCombineJob's collectLatest, a new state cancels this wait, so cleanup runs
        // only if the state holds for idleDelayMs.
        delay(owner.idleDelayMs)
        withContext(V5.v0_2.b) { IdleChatCleanupJob(anyChat, owner).run() }
    }
}
