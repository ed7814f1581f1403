/*
 * Collects the voice controller's events into a StateEmitter bound to the owner, scope and block.
 * The Nothing return type means run never returns normally.
 */
package app.voice

import app.selection.StateEmitter
import kotlinx.coroutines.CoroutineScope

class ScopedBlockJob(
    private val owner: BriefingPlayer,
    private val block: K5.w_2
) {
    suspend fun run(scope: CoroutineScope): Nothing {
        val events = owner.graph.voiceController.events
        events.collect(StateEmitter(owner, scope, block))
    }
}
