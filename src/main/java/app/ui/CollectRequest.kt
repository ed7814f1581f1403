/*
 * Sends each tap on the pointer scope to a handler built from the shared value.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class CollectRequest(
    private val scope: PointerInputScope,
    private val value: MutableState<Any?>,
) {
    suspend fun run() {
        // Requires value to also be an N.b0_2; otherwise the cast throws.
        val handler = MultiActionHandler(
            value as N.b0_2,
            4,
        )
        scope.detectTapGestures(onTap = handler)
    }
}
