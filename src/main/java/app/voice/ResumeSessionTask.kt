/*
 * Under the owner's mutex, reconnects the active session when it is still valid and busy, no stop
 * has been requested, and mode is 1, 2 or 4.
 */
package app.voice

import app.agent2.PlaybackState2
import app.agent2.VoiceState

internal suspend fun resumeSessionTask(owner: ChannelHolder, token: Long, mode: Int) {
    val lock = owner.mutex
    lock.lock(null)
    try {
        val link = owner.activeSessionId
        // A missing session, a token from an earlier generation or a stopping phase skips the
        // reconnect.
        if (link != null && token == owner.generation && (owner.voiceState.value as VoiceState).isBusy() && (owner.voiceState.value as VoiceState).phase != PlaybackState2.STOPPING) {
            if (!owner.stopRequested) {
                if (mode == 1 || mode == 2 || mode == 4) {
                    owner.reconnect(link, false)
                }
            }
        }
    } finally {
        lock.unlock(null)
    }
}
