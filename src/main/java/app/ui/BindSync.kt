/*
 * Feeds transform gestures into a handler built from the scope and three shared values; with
 * panZoomLock off, rotation is reported along with pan and zoom.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private class BindSync(
    private val alpha: N.e0_2,
    private val beta: N.e0_2,
    private val gamma: N.e0_2,
) {
    suspend fun run(scope: PointerInputScope) {
        val swing = SwingOffsetFunction(scope, alpha, beta, gamma)
        scope.detectTransformGestures(panZoomLock = false, onGesture = swing)
    }
}
