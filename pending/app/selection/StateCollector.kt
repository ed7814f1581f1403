/*
 * Makes a coroutine body that watches a position state and feeds each value into a kind 0
 * StateEmitter, which animates or snaps the animated position.
 */
package app.selection

import kotlinx.coroutines.CoroutineScope
import ui.animation.AnimatedPosition
import ui.common.StateLambda
import ui.state.ObservedState
import ui.state.SnapshotUtils

/**
 * Observes the position state and hands every new value to the position emitter,
 * which animates or jumps the animated position.
 */
class StateCollector(
    private val positionState: ObservedState,
    private val animated: AnimatedPosition,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val positions = SnapshotUtils.observe(StateLambda(positionState, 4))
        // The caller's scope is passed so animations launch there.
        positions.collect(StateEmitter(0, animated, scope))
    }
}
