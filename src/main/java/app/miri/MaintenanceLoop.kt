/*
 * Runs one maintenance pass. If the warm flag and settings allow it, the pass connects, waits
 * connectTimeoutMillis and then closes or idles the connection.
 */
package app.miri

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MaintenanceLoop(
    private val connection: HeyMiriConnector,
) {
    suspend operator fun invoke(
        readiness: Triple<Boolean, Boolean, Boolean>,
    ) {
        val (keepCompanionSessionWarm, serverReady, reachable) = readiness
        if (!keepCompanionSessionWarm || !connection.settings()) return
        if (serverReady && reachable) {
            withContext(NonCancellable) {
                ChatIdleSweeper(connection).invoke()
            }
        }
        delay(connection.connectTimeoutMillis)
        // The clean-up runs to completion even if the caller is cancelled meanwhile.
        withContext(NonCancellable) {
            // serverReady is passed as the closer's keep-warm flag, so a ready server only
            // releases its idle chats and a server that is not ready is closed.
            ServerConnectionCloser(serverReady, connection).invoke()
        }
    }
}
