/*
 * Sends a scheduled routine request while holding the owner's dispatcher lock, and releases the
 * lock even if the send throws.
 */
package app.miri

import app.agent2.MiriScheduledSend
import app.agent2.Routine

internal class MutexRunner(
    private val owner: RoutineScheduler,
    private val routine: Routine,
    private val request: MiriScheduledSend,
) {
    suspend operator fun invoke() {
        val dispatcher = owner.dispatcher
        dispatcher.lock(null)
        try {
            owner.attemptSend(routine, request, 2)
        } finally {
            dispatcher.unlock(null)
        }
    }
}
