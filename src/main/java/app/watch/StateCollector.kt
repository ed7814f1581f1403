package app.watch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mirrors the assistant's updates into the watch's update flow.
 * Runs until the launching scope is cancelled.
 */
internal class StateCollector(
    private val controller: WatchController,
    private val watchUpdate: MutableStateFlow<Line>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the assistant's update flow stays active; it ends only by
     * cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val a2 = controller.graph
        // Each update replaces the previous value, so a slow reader sees only the newest one.
        a2.assistant.updates.collect { update ->
            watchUpdate.value = update
        }
    }
}
