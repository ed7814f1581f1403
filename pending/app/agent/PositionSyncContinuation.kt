package app.agent

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

/**
 * Forwards a list and position to the host's queue store, and handles a press
 * for a clickable node.
 */
internal class PositionSyncContinuation(private val host: AgentController) {

    internal suspend fun syncList(items: List<*>, index: Long) = host.queueStore.update(
        items,
        index,
    )

    /** Only enabled nodes with an interaction source react to the press. */
    internal suspend fun syncRoute(scope: PressGestureScope, offset: Offset, node: AbstractClickableNode) {
        // Disabled nodes and nodes without an interaction source emit nothing for this press.
        if (node.enabled) {
            val interactionSource = node.interactionSource
            if (interactionSource != null) {
                coroutineScope {
                    // Release and Cancel wrap this same Press instance, so observers can match the
                    // end to its start.
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    // A false result means the gesture was cancelled instead of released, which
                    // leads to Cancel rather than Release.
                    val released = scope.tryAwaitRelease()
                    interactionSource.emit(
                        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    )
                }
            }
        }
    }

}
