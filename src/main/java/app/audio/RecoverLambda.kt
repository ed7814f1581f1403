/*
 * Under the engine mutex, quietly releases audio focus if the session state is no longer active,
 * so no other holder of the mutex runs between check and release.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class RecoverLambda(
    private val engine: VoiceSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.engineMutex.withLock {
            if (!engine.state.value.isActive()) {
                engine.releaseAudioFocusQuietly()
            }
        }
    }
}
