/*
 * Under the engine mutex, pauses the session for focus loss when a conversation exists, the
 * captured session id still matches the focus token, and the session is active, not stopping and
 * not paused.
 */
package app.audio

import app.talvalix.text.ConnectionPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ReconnectCheckLambda(
    private val engine: VoiceSession,
    private val sessionId: Long,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.engineMutex.withLock {
            val target = engine.conversationId ?: return@withLock
            if (sessionId != engine.focusToken) return@withLock
            if ((!engine.state.value.isActive() || engine.state.value.phase == ConnectionPhase.STOPPING) || engine.paused) return@withLock
            // Only modes 1, 2 and 4 pause; any other mode leaves the session running.
            if (mode == 1 || mode == 2 || mode == 4) {
                engine.pauseForFocusLoss(target, false)
            }
        }
    }
}
