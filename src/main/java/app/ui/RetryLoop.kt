/*
 * When enabled, it hands m.e_2.t a new ActionHandler in an endless loop. All handlers share one
 * frame reference, created before the loop.
 */
package app.ui

import app.codex.session.ChatRepository
import app.miri.ActionHandler

class RetryLoop(
    private val enabled: Boolean,
    private val repository: ChatRepository,
    private val settings: N.g0_2,
    private val flag: N.b0_2,
) {
    suspend fun run() {
        if (!enabled) return
        val frameRef = J5.w_2()
        // Runs until the coroutine is cancelled.
        while (true) {
            m.e_2.t(ActionHandler(frameRef, repository, settings, flag, 4))
        }
    }
}
