/*
 * Jumps the list to its first item without animation whenever a trigger is present.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

private class ConnectWorker(
    private val trigger: TriggerSource?,
    private val view: LazyListState,
) {
    suspend fun run() {
        if (trigger != null) view.scrollToItem(0)
    }
}
