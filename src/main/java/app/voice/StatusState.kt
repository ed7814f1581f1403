/*
 * Launched by BriefingPlayer.resume when a live briefing cannot resume because the voice
 * connection is PAUSED: waits until the phase leaves PAUSED, then resumes the player if it still
 * waits for that and is not closed.
 */
package app.voice

import app.talvalix.text.ConnectionPhase
import app.talvalix.text.ConnectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StatusState(
    private val owner: BriefingPlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.graph.voiceController.connectionState.first { (it as ConnectionState).phase != ConnectionPhase.PAUSED }
        if (!owner.closed && owner.waitingForResume) {
            owner.resume()
        }
    }
}
