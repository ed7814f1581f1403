/*
 * Serves as a suspend lambda that runs a VoiceSessionMonitor inside its own coroutineScope, so the
 * monitor's side job is a child that must complete or be cancelled before run returns.
 */
package app.miri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class VoiceStarter(
    private val owner: SyncRequest,
    private val controller: AndroidAutoWatcher,
    private val sessionId: String,
    private val conversationId: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a completion argument and discards it.
     */
    constructor(owner: SyncRequest, controller: AndroidAutoWatcher, sessionId: String, conversationId: String?, completion: kotlin.coroutines.Continuation<*>?) : this(owner, controller, sessionId, conversationId)

    /** The launched body (AndroidAutoWatcher.tryStartSync). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        coroutineScope {
            // This class's conversationId becomes the monitor's tracker session id, and its
            // sessionId becomes the thread id the monitor compares.
            VoiceSessionMonitor(owner, controller, conversationId, sessionId).run(this)
        }
    }
}
