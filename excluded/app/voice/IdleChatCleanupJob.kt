/*
 * Tidies up an idle connection: without keep-alive it closes the whole connection, and with
 * keep-alive it only releases idle chats; it logs only when something was actually freed.
 */
package app.voice

internal class IdleChatCleanupJob(
    private val keepAlive: Boolean,
    private val owner: ConnectionAttempt,
) {

    suspend fun run() {
        if (!keepAlive) {
            // A thrown error counts as nothing freed, so this job does not fail.
            val closedAny = runCatching { owner.closeIdleConnection() }.getOrDefault(false)
            if (closedAny) owner.log("closed the unused server connection")
        } else {
            val releasedAny = runCatching { owner.releaseIdleChats() }.getOrDefault(false)
            if (releasedAny) {
                owner.log("let go of the idle chats; the connection stays for Hey Miri")
            }
        }
    }
}
