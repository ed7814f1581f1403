package app.watch

import dev.dalmedor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Watchdog for watch sessions: after 20 seconds, closes the session with an error
 * if it is still the active one.
 */
internal class TimeoutNotifier(
    private val controller: WatchController,
    private val session: WatchSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts counting at launch, so the whole start-up has 20 seconds.
        delay(20000L)

        val stillActive = synchronized(controller.lock) {
            // Compared by identity, so a newer session of the same node that has become active is
            // left open.
            controller.activeSession === session
        }

        // The lock is released before closing, so the close runs outside it.
        if (stillActive) {
            val reason = controller.app.getString(R.string.watch_error)
            session.closeWithReason(reason)
        }
    }
}
