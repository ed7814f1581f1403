/*
 * Animates the list to its last item while loading and no trigger is set, raising busy for the
 * whole scroll.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private class UpdateFlag(
    private val flag: TriggerSource?,
    private val manager: LazyListState,
    private val loading: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!loading.value || flag != null) return
        if (manager.layoutInfo.totalItemsCount <= 0) return
        busy.value = true
        try {
            val index = manager.layoutInfo.totalItemsCount - 1
            manager.animateScrollToItem(index)
        } finally {
            busy.value = false
        }
    }
}
