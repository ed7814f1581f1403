package app.core

import app.storage.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Watches the coordinator's runs and keeps the last finished one until it is acknowledged, so the
 * screen can show a result the user has not seen yet. A finished run counts only if its session
 * was saved.
 */
class RunObserver(scope: CoroutineScope, val coordinator: RunCoordinator, private val storage: SessionStorage) {
    data class FinishedRun(val threadId: String?, val error: String?, val finishedAt: Long)

    private val finished = MutableStateFlow<FinishedRun?>(null)
    val state: StateFlow<FinishedRun?> = finished.asStateFlow()

    init {
        scope.launch {
            var wasRunning = false
            coordinator.state.collect { run ->
                if (wasRunning && !run.running) {
                    val saved = run.threadId?.let { storage.exists(it) } ?: false
                    if (saved || run.error != null) {
                        finished.value = FinishedRun(run.threadId, run.error, System.currentTimeMillis())
                    }
                }
                wasRunning = run.running
            }
        }
    }

    fun acknowledge() {
        finished.value = null
    }
}
