/*
 * Ends a maintenance pass in one of two ways: it closes the connection through prefs() or releases
 * idle chats through log(). A line is logged only when that call returns true.
 */
package app.miri

internal class ServerConnectionCloser(
    private val keepCompanionSessionWarm: Boolean,
    private val connection: HeyMiriConnector,
) {
    suspend operator fun invoke() {
        if (!keepCompanionSessionWarm) {
            // A thrown error counts as not closed, so nothing is logged.
            val closed = runCatching { connection.prefs() }.getOrDefault(false)
            if (closed) connection.logger("closed the unused server connection")
            return
        }
        // The connection stays open; only the idle chats are released.
        val idled = runCatching { connection.log() }.getOrDefault(false)
        if (idled) connection.logger("let go of the idle chats; the connection stays for Hey Miri")
    }
}
