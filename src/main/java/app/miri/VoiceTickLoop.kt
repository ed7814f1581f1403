/*
 * Calls VoiceSession.tick after each one-second delay for as long as the given scope stays active.
 */
package app.miri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VoiceTickLoop(private val session: VoiceSession) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000)
            session.tick()
        }
    }
}
