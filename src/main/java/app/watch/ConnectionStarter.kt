package app.watch

import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the active watch session was closed while another one is still pending:
 * syncs, then stops the voice session. A failure while stopping is ignored.
 */
internal class ConnectionStarter(
    private val controller: WatchController,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launched from refreshConnection only when a session is pending and the voice session is
     * busy.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val a2 = controller.graph

        // Runs before the stop; a failing sync propagates and the voice session is then not
        // stopped.
        a2.syncManager.sync()

        runCatching {
            val voiceHolder = a2.voiceSession
            voiceHolder.stop(false)
        }
    }
}
