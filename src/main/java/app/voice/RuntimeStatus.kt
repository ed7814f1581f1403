package app.voice

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The runtime's status line and the actions that change it. An action dispatched while the status
 * is paused waits in [queue] and is applied, in order, on [resume]. The last status is kept in the
 * "runtime_status" preferences, so it survives a restart.
 */
class RuntimeStatus(context: Context) {
    private val prefs = (context.applicationContext ?: context).getSharedPreferences("runtime_status", 0)

    private val statusState = MutableStateFlow(prefs.getString("status", "") ?: "")
    val status: StateFlow<String> = statusState.asStateFlow()

    private val queued = MutableStateFlow<List<String>>(emptyList())
    val queue: StateFlow<List<String>> = queued.asStateFlow()

    @Volatile
    var paused: Boolean = false
        private set

    /** True while not paused; pause and resume switch it. */
    private val runningState = MutableStateFlow(true)
    val running: StateFlow<Boolean> = runningState.asStateFlow()

    /** The actions waiting for resume, under the name the service follows. */
    val suspendState: StateFlow<List<String>> get() = queue

    /** Resumes (true) or pauses (false) the status. */
    fun setRunning(value: Boolean) = if (value) resume() else pause()

    private fun apply(action: String) {
        statusState.value = action
        prefs.edit().putString("status", action).apply()
    }

    /** Applies the action now, or queues it while paused; answers whether it was applied. */
    @Synchronized
    fun dispatch(action: String): Boolean {
        if (paused) {
            queued.value = queued.value + action
            return false
        }
        apply(action)
        return true
    }

    @Synchronized
    fun pause() {
        paused = true
        runningState.value = false
    }

    @Synchronized
    fun resume() {
        paused = false
        runningState.value = true
        val pending = queued.value
        queued.value = emptyList()
        pending.forEach(::apply)
    }

    @Synchronized
    fun clear() {
        queued.value = emptyList()
    }
}
