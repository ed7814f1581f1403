/*
 * Publishes target into flag, waiting four seconds only when a non-null notice fills an empty
 * slot; null clears at once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayClear(
    private val target: PendingNotice?,
    private val flag: MutableState<PendingNotice?>,
) {
    suspend fun run() {
        if (target != null && flag.value == null) {
            delay(4_000)
        }
        flag.value = target
    }
}
