/*
 * Polls the status once a second on the default dispatcher and writes it back on the caller's
 * context while the given scope stays active.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private class PollValue(
    private val source: AgentUiActions,
    private val target: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val result = withContext(Dispatchers.Default) { loadStatus(source) }
            // A null result keeps the last value.
            if (result != null) target.value = result
            delay(1_000)
        }
    }
}
