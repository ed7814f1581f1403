/*
 * Runs the voice teardown under NonCancellable, so it finishes even if the caller is cancelled.
 */
package app.agent2

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun ChatSessionManager.runVoiceSession(session: VoiceRuntimeSession) = withContext(NonCancellable) {
    runVoiceEnd(this, session)
}
